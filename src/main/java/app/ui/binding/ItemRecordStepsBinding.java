/*
 * Gives typed access to a row layout with a ConstraintLayout root, two Guideline views and eleven
 * TextViews. Callers get it through an inflate overload, which builds the tree and hands it to
 * bind, or by calling bind on a tree that already exists. bind looks up the thirteen children in a
 * fixed order and stops at the first one it cannot find, reporting that id in a
 * NullPointerException. Only when all are present does it cast the root and run the constructor,
 * which stores each view in a final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;

import com.garsavik.sucash.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class ItemRecordStepsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Guidelines are bound as required fields like the text views, so bind rejects a tree that
     * lacks either one.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView tvAvgDailyDistanceUnit;

    @NonNull
    public final TextView tvAwakeTime;

    @NonNull
    public final TextView tvConsumeTip;

    @NonNull
    public final TextView tvDailyAverageDistance;

    @NonNull
    public final TextView tvDeepSleepTime;

    @NonNull
    public final TextView tvLightSleepTime;

    @NonNull
    public final TextView tvStandardDaysTip;

    @NonNull
    public final TextView tvStepDayTip;

    @NonNull
    public final TextView tvTotalDistance;

    @NonNull
    public final TextView tvTotalDistanceUnit;

    @NonNull
    public final TextView tvTotalSteps;

    public ItemRecordStepsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull TextView tvAvgDailyDistanceUnit, @NonNull TextView tvAwakeTime,
            @NonNull TextView tvConsumeTip, @NonNull TextView tvDailyAverageDistance,
            @NonNull TextView tvDeepSleepTime, @NonNull TextView tvLightSleepTime,
            @NonNull TextView tvStandardDaysTip, @NonNull TextView tvStepDayTip,
            @NonNull TextView tvTotalDistance, @NonNull TextView tvTotalDistanceUnit,
            @NonNull TextView tvTotalSteps) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.tvAvgDailyDistanceUnit = tvAvgDailyDistanceUnit;
        this.tvAwakeTime = tvAwakeTime;
        this.tvConsumeTip = tvConsumeTip;
        this.tvDailyAverageDistance = tvDailyAverageDistance;
        this.tvDeepSleepTime = tvDeepSleepTime;
        this.tvLightSleepTime = tvLightSleepTime;
        this.tvStandardDaysTip = tvStandardDaysTip;
        this.tvStepDayTip = tvStepDayTip;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTotalDistanceUnit = tvTotalDistanceUnit;
        this.tvTotalSteps = tvTotalSteps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordStepsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordStepsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the returned view is the row's own root, which bind
        // then checks.
        View root = inflater.inflate(R.layout.item_record_steps, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which means parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordStepsBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break jumps past the return to the throw after the block; id is assigned before each
        // lookup, so it always names the view that failed.
        missingId: {
            id = R.id.guideline1;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.tvAvgDailyDistanceUnit;
            TextView tvAvgDailyDistanceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvgDailyDistanceUnit == null) {
                break missingId;
            }

            // From this lookup on, most ids are referenced through the fully qualified R class
            // rather than the imported one; each reference compiles only if that class declares
            // the id.
            id = com.pelrorex.health.R.id.tvAwakeTime;
            TextView tvAwakeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAwakeTime == null) {
                break missingId;
            }

            // Field and id names differ here: tvConsumeTip is filled from the snake_case id
            // tv_consume_tip, so search the layout by id, not by field name.
            id = com.pelrorex.health.R.id.tv_consume_tip;
            TextView tvConsumeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConsumeTip == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tv_daily_average_distance;
            TextView tvDailyAverageDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyAverageDistance == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvDeepSleepTime;
            TextView tvDeepSleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeepSleepTime == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvLightSleepTime;
            TextView tvLightSleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLightSleepTime == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tv_standard_days_tip;
            TextView tvStandardDaysTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStandardDaysTip == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tv_step_day_tip;
            TextView tvStepDayTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStepDayTip == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tv_total_distance;
            TextView tvTotalDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDistance == null) {
                break missingId;
            }

            // This id switches back to the imported R class, between two lookups that use the
            // qualified one.
            id = R.id.tvTotalDistanceUnit;
            TextView tvTotalDistanceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDistanceUnit == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tv_total_steps;
            TextView tvTotalSteps = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSteps == null) {
                break missingId;
            }

            // The root is cast only after all thirteen children are found; a root that is not a
            // ConstraintLayout throws ClassCastException instead of the NullPointerException
            // below.
            return new ItemRecordStepsBinding((ConstraintLayout) rootView, guideline1, guideline2,
                    tvAvgDailyDistanceUnit, tvAwakeTime, tvConsumeTip, tvDailyAverageDistance,
                    tvDeepSleepTime, tvLightSleepTime, tvStandardDaysTip, tvStepDayTip,
                    tvTotalDistance, tvTotalDistanceUnit, tvTotalSteps);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with every view present but tv_total_steps, id is left at that id and the
        // message ends with a resource name of the form package:id/tv_total_steps.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
