/*
 * Holds the views of the item_record_steps layout: two Guidelines and eleven TextViews under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, and bind may also take a
 * tree built elsewhere. bind resolves each view by id in a fixed order, mixing ids from this
 * package's R with ids from a second R class. It either returns the holder with every field set or
 * throws naming the first id it could not find.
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

public final class ItemRecordStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that positions other views; the holder keeps both
   * guides, so bind requires them in the layout just like the text views.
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

  /**
   * The constructor is private, so instances come only from bind, which passes every view only
   * after checking that none is null.
   */
  private ItemRecordStepsBinding(@NonNull ConstraintLayout rootView,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout parameters; the
    // addView below attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the fields, and the first one to return null ends the block,
      // so only that one view is reported even if others are also missing.
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvAvgDailyDistanceUnit;
      TextView tvAvgDailyDistanceUnit = rootView.findViewById(id);
      if (tvAvgDailyDistanceUnit == null) {
        break missingId;
      }

      // This id comes from com.pelrorex.health.R, not from this package's R. The view in the layout
      // must carry that id, or the search fails here. The same holds for the other
      // com.pelrorex.health.R lookups below.
      id = com.pelrorex.health.R.id.tvAwakeTime;
      TextView tvAwakeTime = rootView.findViewById(id);
      if (tvAwakeTime == null) {
        break missingId;
      }

      id = R.id.tv_consume_tip;
      TextView tvConsumeTip = rootView.findViewById(id);
      if (tvConsumeTip == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_daily_average_distance;
      TextView tvDailyAverageDistance = rootView.findViewById(id);
      if (tvDailyAverageDistance == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDeepSleepTime;
      TextView tvDeepSleepTime = rootView.findViewById(id);
      if (tvDeepSleepTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvLightSleepTime;
      TextView tvLightSleepTime = rootView.findViewById(id);
      if (tvLightSleepTime == null) {
        break missingId;
      }

      // Example: if every view up to tvLightSleepTime is found but tv_standard_days_tip is not, id
      // holds R.id.tv_standard_days_tip at the break and the error names it.
      id = R.id.tv_standard_days_tip;
      TextView tvStandardDaysTip = rootView.findViewById(id);
      if (tvStandardDaysTip == null) {
        break missingId;
      }

      id = R.id.tv_step_day_tip;
      TextView tvStepDayTip = rootView.findViewById(id);
      if (tvStepDayTip == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_total_distance;
      TextView tvTotalDistance = rootView.findViewById(id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalDistanceUnit;
      TextView tvTotalDistanceUnit = rootView.findViewById(id);
      if (tvTotalDistanceUnit == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_total_steps;
      TextView tvTotalSteps = rootView.findViewById(id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all thirteen lookups succeed, so a root of
      // another type that has every id present throws ClassCastException here rather than the
      // missing-view error.
      return new ItemRecordStepsBinding((ConstraintLayout) rootView, guideline1, guideline2,
          tvAvgDailyDistanceUnit, tvAwakeTime, tvConsumeTip, tvDailyAverageDistance,
          tvDeepSleepTime, tvLightSleepTime, tvStandardDaysTip, tvStepDayTip, tvTotalDistance,
          tvTotalDistanceUnit, tvTotalSteps);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
