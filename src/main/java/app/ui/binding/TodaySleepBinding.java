/*
 * Gives typed access to a screen layout with a RelativeLayout root holding a BarChart, five
 * Guidelines, three HorizontalProgressView bars, an included toolbar and twelve TextViews. inflate
 * builds the tree and passes it to bind, which looks up each child by id in a fixed order; a
 * missing id ends the lookups with a NullPointerException naming it. The toolbar is handled
 * differently from the rest: it is found as a plain View and wrapped in its own
 * ToolbarWhite2Binding, which is what the toolbar field holds. When every lookup succeeds, the
 * root is cast and all views are passed to the constructor in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.BarChart;
import com.pelrorex.health.R;
import com.garsavik.sucash.widget.HorizontalProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * 今日睡眠
 */
public final class TodaySleepBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final HorizontalProgressView hpvDeepSleep;

    @NonNull
    public final HorizontalProgressView hpvLightSleep;

    @NonNull
    public final HorizontalProgressView hpvSober;

    /**
     * Holds the nested binding of the included toolbar layout rather than a View; the toolbar's
     * own views are reached through this object.
     */
    @NonNull
    public final ToolbarWhite2Binding toolbar;

    @NonNull
    public final TextView tvAvgTemp;

    /**
     * Paired with tvDeepSleep: this label field is filled from the id tv_deep_sleep, the value
     * field from the separate id tvDeepSleep.
     */
    @NonNull
    public final TextView tvDeepSleepLabel;

    @NonNull
    public final TextView tvDeepSleep;

    @NonNull
    public final TextView tvHighTemp;

    @NonNull
    public final TextView tvLightSleepLabel;

    @NonNull
    public final TextView tvLightSleep;

    @NonNull
    public final TextView tvSleepQuality;

    @NonNull
    public final TextView tvSleepQualityText;

    @NonNull
    public final TextView tvSober;

    @NonNull
    public final TextView tvTotalSleepTimeText;

    @NonNull
    public final TextView tvValidSleepTime;

    @NonNull
    public final TextView tvWakeTime;

    public TodaySleepBinding(@NonNull RelativeLayout rootView, @NonNull BarChart chart,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull Guideline guideline3, @NonNull Guideline guideline4,
            @NonNull Guideline guideline5, @NonNull HorizontalProgressView hpvDeepSleep,
            @NonNull HorizontalProgressView hpvLightSleep,
            @NonNull HorizontalProgressView hpvSober, @NonNull ToolbarWhite2Binding toolbar,
            @NonNull TextView tvAvgTemp, @NonNull TextView tvDeepSleepLabel,
            @NonNull TextView tvDeepSleep, @NonNull TextView tvHighTemp,
            @NonNull TextView tvLightSleepLabel, @NonNull TextView tvLightSleep,
            @NonNull TextView tvSleepQuality, @NonNull TextView tvSleepQualityText,
            @NonNull TextView tvSober, @NonNull TextView tvTotalSleepTimeText,
            @NonNull TextView tvValidSleepTime, @NonNull TextView tvWakeTime) {
        this.rootView = rootView;
        this.chart = chart;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.hpvDeepSleep = hpvDeepSleep;
        this.hpvLightSleep = hpvLightSleep;
        this.hpvSober = hpvSober;
        this.toolbar = toolbar;
        this.tvAvgTemp = tvAvgTemp;
        this.tvDeepSleepLabel = tvDeepSleepLabel;
        this.tvDeepSleep = tvDeepSleep;
        this.tvHighTemp = tvHighTemp;
        this.tvLightSleepLabel = tvLightSleepLabel;
        this.tvLightSleep = tvLightSleep;
        this.tvSleepQuality = tvSleepQuality;
        this.tvSleepQualityText = tvSleepQualityText;
        this.tvSober = tvSober;
        this.tvTotalSleepTimeText = tvTotalSleepTimeText;
        this.tvValidSleepTime = tvValidSleepTime;
        this.tvWakeTime = tvWakeTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TodaySleepBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attachment and no container-based layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodaySleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so inflate returns the layout's own root for bind; a parent,
        // if any, only lends layout parameters.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_today_sleep, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, because a true attachToParent leads straight to addView on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodaySleepBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The chart id comes from the imported R class, while the guideline ids below are
            // reached through the fully qualified one; each line compiles only if its class
            // declares that id.
            id = R.id.chart;
            BarChart chart = (BarChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            // The guidelines are required like any other child, so removing one from the layout
            // makes bind throw.
            id = com.garsavik.sucash.R.id.guideline1;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.guideline3;
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.guideline4;
            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.guideline5;
            Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            // The three progress bars are separate required lookups, so hpv_deep_sleep,
            // hpv_light_sleep and hpv_sober must all be present in the inflated tree.
            id = R.id.hpv_deep_sleep;
            HorizontalProgressView hpvDeepSleep = (HorizontalProgressView) ViewBindings.findChildViewById(rootView, id);
            if (hpvDeepSleep == null) {
                break missingId;
            }

            id = R.id.hpv_light_sleep;
            HorizontalProgressView hpvLightSleep = (HorizontalProgressView) ViewBindings.findChildViewById(rootView, id);
            if (hpvLightSleep == null) {
                break missingId;
            }

            id = R.id.hpv_sober;
            HorizontalProgressView hpvSober = (HorizontalProgressView) ViewBindings.findChildViewById(rootView, id);
            if (hpvSober == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View without a cast, since it is handed to the nested binding's
            // bind rather than stored directly.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Built before the remaining lookups, so if a later view is missing this nested
            // binding is simply dropped; any exception thrown by its bind propagates out of this
            // method unchanged.
            ToolbarWhite2Binding binding_toolbar = ToolbarWhite2Binding.bind(toolbar);

            // From here the text view ids mix the imported and the fully qualified R class, lookup
            // by lookup.
            id = R.id.tvAvgTemp;
            TextView tvAvgTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvgTemp == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.tv_deep_sleep;
            TextView tvDeepSleepLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeepSleepLabel == null) {
                break missingId;
            }

            id = R.id.tvDeepSleep;
            TextView tvDeepSleep = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeepSleep == null) {
                break missingId;
            }

            id = R.id.tvHighTemp;
            TextView tvHighTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighTemp == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.tv_light_sleep;
            TextView tvLightSleepLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLightSleepLabel == null) {
                break missingId;
            }

            id = R.id.tvLightSleep;
            TextView tvLightSleep = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLightSleep == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.tv_sleep_quality;
            TextView tvSleepQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSleepQuality == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.tvSleepQualityText;
            // tv_sleep_quality and tvSleepQualityText are two distinct ids, bound to
            // tvSleepQuality and tvSleepQualityText respectively.
            TextView tvSleepQualityText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSleepQualityText == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.tv_sober;
            TextView tvSober = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSober == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.tvTotalSleepTimeText;
            TextView tvTotalSleepTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSleepTimeText == null) {
                break missingId;
            }

            // The id is spelled tvValidSleepTIme; the field it fills is tvValidSleepTime, so
            // search by the id when editing the layout.
            id = com.garsavik.sucash.R.id.tvValidSleepTIme;
            TextView tvValidSleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValidSleepTime == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-two children were found.
            id = R.id.tvWakeTime;
            TextView tvWakeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWakeTime == null) {
                break missingId;
            }

            // The root is cast only now, so a root that is not a RelativeLayout shows up as a
            // ClassCastException only for a tree that has every child.
            return new TodaySleepBinding((RelativeLayout) rootView, chart, guideline1, guideline2,
                    guideline3, guideline4, guideline5, hpvDeepSleep, hpvLightSleep, hpvSober,
                    binding_toolbar, tvAvgTemp, tvDeepSleepLabel, tvDeepSleep, tvHighTemp,
                    tvLightSleepLabel, tvLightSleep, tvSleepQuality, tvSleepQualityText, tvSober,
                    tvTotalSleepTimeText, tvValidSleepTime, tvWakeTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a tree lacking only tvWakeTime gets through twenty-one lookups and the
        // toolbar binding, then throws with a message ending in id/tvWakeTime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
