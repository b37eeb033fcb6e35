/*
 * Inflates the fragment_steps_record_page layout and binds two guidelines and eleven text views by
 * id into public final fields. Both inflate overloads end in bind, which checks the ids in
 * declaration order and constructs the binding only when every lookup succeeds. The ids come from
 * two R classes, so each view must exist in the layout under the name that class gives it. A
 * missing view makes bind throw with that view's resource name, and a root that is not a
 * ConstraintLayout makes the final cast throw.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentStepsRecordPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvAvgDailyDistanceUnit;

  @NonNull
  public final TextView tvAwakeTime;

  /**
   * This field, together with tvDailyAverageDistance, tvStandardDaysTip, tvStepDayTip,
   * tvTotalDistance and tvTotalSteps, is bound from a snake_case id such as tv_consume_tip, so
   * search the layout by those ids, not by the field names.
   */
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

  /**
   * Private, so a binding with null fields cannot be built from outside; bind is its only caller.
   */
  private FragmentStepsRecordPageBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStepsRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The root is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_steps_record_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so a break from the labeled block leaves id on the
   * failed view. For example, if guideline1, guideline2 and tvAvgDailyDistanceUnit are found but
   * tvAwakeTime is absent, id is left at the other R's tvAwakeTime and the nine lookups after it
   * never run.
   */
  @NonNull
  public static FragmentStepsRecordPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvAvgDailyDistanceUnit;
      TextView tvAvgDailyDistanceUnit = rootView.findViewById(R.id.tvAvgDailyDistanceUnit);
      if (tvAvgDailyDistanceUnit == null) {
        break missingId;
      }

      // tvAwakeTime, the sleep-time views and the total and average distance and steps ids come
      // from com.pelrorex.health.R. The rest come from this package's R.
      id = com.pelrorex.health.R.id.tvAwakeTime;
      TextView tvAwakeTime = rootView.findViewById(com.pelrorex.health.R.id.tvAwakeTime);
      if (tvAwakeTime == null) {
        break missingId;
      }

      id = R.id.tv_consume_tip;
      TextView tvConsumeTip = rootView.findViewById(R.id.tv_consume_tip);
      if (tvConsumeTip == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_daily_average_distance;
      TextView tvDailyAverageDistance = rootView.findViewById(com.pelrorex.health.R.id.tv_daily_average_distance);
      if (tvDailyAverageDistance == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDeepSleepTime;
      TextView tvDeepSleepTime = rootView.findViewById(com.pelrorex.health.R.id.tvDeepSleepTime);
      if (tvDeepSleepTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvLightSleepTime;
      TextView tvLightSleepTime = rootView.findViewById(com.pelrorex.health.R.id.tvLightSleepTime);
      if (tvLightSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_standard_days_tip;
      TextView tvStandardDaysTip = rootView.findViewById(R.id.tv_standard_days_tip);
      if (tvStandardDaysTip == null) {
        break missingId;
      }

      id = R.id.tv_step_day_tip;
      TextView tvStepDayTip = rootView.findViewById(R.id.tv_step_day_tip);
      if (tvStepDayTip == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_total_distance;
      TextView tvTotalDistance = rootView.findViewById(com.pelrorex.health.R.id.tv_total_distance);
      if (tvTotalDistance == null) {
        break missingId;
      }

      // tvTotalDistanceUnit keeps a camel-case id in this package's R, unlike the snake_case
      // tv_total_distance id looked up just before it.
      id = R.id.tvTotalDistanceUnit;
      TextView tvTotalDistanceUnit = rootView.findViewById(R.id.tvTotalDistanceUnit);
      if (tvTotalDistanceUnit == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_total_steps;
      TextView tvTotalSteps = rootView.findViewById(com.pelrorex.health.R.id.tv_total_steps);
      if (tvTotalSteps == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The arguments go in the constructor's
      // parameter order, which matches the field order.
      return new FragmentStepsRecordPageBinding((ConstraintLayout) rootView, guideline1, guideline2,
          tvAvgDailyDistanceUnit, tvAwakeTime, tvConsumeTip, tvDailyAverageDistance,
          tvDeepSleepTime, tvLightSleepTime, tvStandardDaysTip, tvStepDayTip, tvTotalDistance,
          tvTotalDistanceUnit, tvTotalSteps);
    }
    // Turns the id left by the break into its full resource name, so the NullPointerException
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
