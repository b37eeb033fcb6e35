/*
 * Binds the fragment_steps_record_page layout, a ConstraintLayout that holds two Guidelines and
 * twelve TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up all fourteen children in a fixed order and builds the binding only when every one is
 * found. If any is missing, it throws and names the first absent id. View ids come partly from the
 * imported com.garsavik.sucash.R and partly from com.pelrorex.health.R, and each lookup depends on
 * the id in the class it names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStepsRecordPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  public FragmentStepsRecordPageBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView tvAvgDailyDistanceUnit, @NonNull TextView tvAwakeTime,
      @NonNull TextView tvConsumeTip, @NonNull TextView tvDailyAverageDistance,
      @NonNull TextView tvDeepSleepTime, @NonNull TextView tvLightSleepTime,
      @NonNull TextView tvStandardDaysTip, @NonNull TextView tvStepDayTip,
      @NonNull TextView tvTotalDistance, @NonNull TextView tvTotalDistanceUnit,
      @NonNull TextView tvTotalSteps) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static FragmentStepsRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the imported R, while most view ids below are read from
    // com.pelrorex.health.R. A renamed id must be changed in the R class it is taken from.
    View root = inflater.inflate(R.layout.fragment_steps_record_page, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepsRecordPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All fourteen lookups must succeed before the return is reached. If tvAwakeTime and
    // tvTotalSteps are both absent, the break happens at tvAwakeTime, so the exception names only
    // that id.
    missingId: {
      // The guidelines are required like the text views, so a layout without guideline1 or
      // guideline2 makes bind throw.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvAvgDailyDistanceUnit;
      TextView tvAvgDailyDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDailyDistanceUnit == null) {
        break missingId;
      }

      // From here the ids switch to com.pelrorex.health.R. Most of them are snake case, such as
      // tv_consume_tip, while the fields they fill are camel case.
      id = com.pelrorex.health.R.id.tvAwakeTime;
      TextView tvAwakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_consume_tip;
      TextView tvConsumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTip == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_daily_average_distance;
      TextView tvDailyAverageDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAverageDistance == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDeepSleepTime;
      TextView tvDeepSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvLightSleepTime;
      TextView tvLightSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_standard_days_tip;
      TextView tvStandardDaysTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardDaysTip == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_step_day_tip;
      TextView tvStepDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDayTip == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      // This lookup goes back to the imported R, unlike the ids just before and after it.
      id = R.id.tvTotalDistanceUnit;
      TextView tvTotalDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistanceUnit == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_total_steps;
      TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order. Many are TextViews, so a
      // swapped pair would compile but fill the wrong fields.
      return new FragmentStepsRecordPageBinding((ConstraintLayout) rootView, guideline1, guideline2,
          tvAvgDailyDistanceUnit, tvAwakeTime, tvConsumeTip, tvDailyAverageDistance, tvDeepSleepTime,
          tvLightSleepTime, tvStandardDaysTip, tvStepDayTip, tvTotalDistance, tvTotalDistanceUnit,
          tvTotalSteps);
    }
    // The thrown exception is a NullPointerException that carries the resource name of the id held
    // when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
