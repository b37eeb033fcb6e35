/*
 * Binds a view inflated from the fragment_today_steps_page layout: a ConstraintLayout with two
 * Guidelines and eleven TextViews. The inflate overloads create the view and pass its root to
 * bind, which runs thirteen lookups in a fixed order. The first null leaves the labeled block and
 * the id being sought goes into the exception. Otherwise the root and all thirteen views go to the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout:<br>
 * <code>layout/fragment_today_steps_page.xml</code>
 */
public final class TodayStepsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.guideline1, not by an id matching the field name. guidelineEnd likewise comes
   * from R.id.guideline2.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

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

  /**
   * Argument order must match the call at the end of bind, which passes the root and then the
   * thirteen child views in lookup order.
   */
  public TodayStepsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull TextView tvAvgDailyDistanceUnit,
      @NonNull TextView tvAwakeTime, @NonNull TextView tvConsumeTip,
      @NonNull TextView tvDailyAverageDistance, @NonNull TextView tvDeepSleepTime,
      @NonNull TextView tvLightSleepTime, @NonNull TextView tvStandardDaysTip,
      @NonNull TextView tvStepDayTip, @NonNull TextView tvTotalDistance,
      @NonNull TextView tvTotalDistanceUnit, @NonNull TextView tvTotalSteps) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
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
    // Returns the same object that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static TodayStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards stops LayoutInflater from returning the parent
    // instead of the new root, which bind must be able to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_today_steps_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayStepsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // The Guidelines are looked up first, so a view missing both a guideline and a TextView
      // reports the guideline id.
      id = R.id.guideline1;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.tvAvgDailyDistanceUnit;
      // If a view is found under this id but is of another class, the cast throws
      // ClassCastException instead of reaching the missing-view message.
      TextView tvAvgDailyDistanceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDailyDistanceUnit == null) {
        break missingId;
      }

      // From here most ids come from com.pelrorex.health.R rather than the imported R. The inflated
      // view must carry the id from that exact class, or the lookup returns null.
      id = com.pelrorex.health.R.id.tvAwakeTime;
      TextView tvAwakeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_consume_tip;
      TextView tvConsumeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTip == null) {
        break missingId;
      }

      // Snake-case ids from that class still feed camel-case fields, here
      // tv_daily_average_distance into tvDailyAverageDistance.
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

      // This single lookup goes back to the imported R. The final lookup uses
      // com.pelrorex.health.R again.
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

      // Reached only when all thirteen lookups returned non-null. The root cast assumes the
      // inflated or supplied view is a ConstraintLayout.
      return new TodayStepsBinding((ConstraintLayout) rootView, guidelineStart, guidelineEnd,
          tvAvgDailyDistanceUnit, tvAwakeTime, tvConsumeTip, tvDailyAverageDistance,
          tvDeepSleepTime, tvLightSleepTime, tvStandardDaysTip, tvStepDayTip, tvTotalDistance,
          tvTotalDistanceUnit, tvTotalSteps);
    }
    // id holds the failing lookup. For instance, if only tv_total_steps is missing, the last
    // assignment stays in place and the message ends with id/tv_total_steps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
