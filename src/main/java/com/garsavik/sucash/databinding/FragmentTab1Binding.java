/*
 * Binds the fragment_tab1 layout to typed fields: inflate builds the view tree and hands its root
 * to bind, which looks up fourteen views by id and, only if all are found, passes them with the
 * root to the private constructor. The object keeps no state beyond these final references, so
 * callers read views through its public fields. bind can also be used alone on a tree inflated
 * elsewhere, provided its root is a ConstraintLayout holding every required id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.RotatingView;

public final class FragmentTab1Binding implements ViewBinding {
  /**
   * Kept as the concrete ConstraintLayout so getRoot can return that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RotatingView rvSteps;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvClimbStairsUnit;

  @NonNull
  public final TextView tvClimbStairsValue;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvTodayStepTip;

  @NonNull
  public final TextView tvTodayStepValue;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTab1Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline33,
      @NonNull Guideline guideline66, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull ConstraintLayout rlTop,
      @NonNull RotatingView rvSteps, @NonNull TextView textView3, @NonNull TextView tvCalorie,
      @NonNull TextView tvClimbStairsUnit, @NonNull TextView tvClimbStairsValue,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvMiles, @NonNull TextView tvTodayStepTip,
      @NonNull TextView tvTodayStepValue) {
    this.rootView = rootView;
    this.guideline33 = guideline33;
    this.guideline66 = guideline66;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
    this.rlTop = rlTop;
    this.rvSteps = rvSteps;
    this.textView3 = textView3;
    this.tvCalorie = tvCalorie;
    this.tvClimbStairsUnit = tvClimbStairsUnit;
    this.tvClimbStairsValue = tvClimbStairsValue;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvMiles = tvMiles;
    this.tvTodayStepTip = tvTodayStepTip;
    this.tvTodayStepValue = tvTodayStepValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflate with true would return the parent instead of
    // the layout's root; the parent only supplies LayoutParams, and attaching is done below so
    // bind always receives the root.
    View root = inflater.inflate(R.layout.fragment_tab1, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block, skipping the
    // constructor, so only the first missing view is reported. If guideline_33 is found but
    // guideline_66 is not, id still holds R.id.guideline_66 when control reaches the throw.
    missingId: {
      id = R.id.guideline_33;
      // The cast assumes the view carrying this id is a Guideline; a view of another type makes it
      // throw ClassCastException.
      Guideline guideline33 = (Guideline) rootView.findViewById(id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline_66;
      Guideline guideline66 = (Guideline) rootView.findViewById(id);
      if (guideline66 == null) {
        break missingId;
      }

      // Some ids come from com.pelrorex.health.R instead of this package's R. A lookup only succeeds
      // when the layout's view carries that same id value.
      id = com.pelrorex.health.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlTop;
      ConstraintLayout rlTop = (ConstraintLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rv_steps;
      RotatingView rvSteps = (RotatingView) rootView.findViewById(id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvCalorie;
      TextView tvCalorie = (TextView) rootView.findViewById(id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_climb_stairs_unit;
      TextView tvClimbStairsUnit = (TextView) rootView.findViewById(id);
      if (tvClimbStairsUnit == null) {
        break missingId;
      }

      id = R.id.tv_climb_stairs_value;
      TextView tvClimbStairsValue = (TextView) rootView.findViewById(id);
      if (tvClimbStairsValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = (TextView) rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvMiles;
      TextView tvMiles = (TextView) rootView.findViewById(id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_today_step_tip;
      TextView tvTodayStepTip = (TextView) rootView.findViewById(id);
      if (tvTodayStepTip == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_today_step_value;
      TextView tvTodayStepValue = (TextView) rootView.findViewById(id);
      if (tvTodayStepValue == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws even after every lookup
      // succeeded.
      return new FragmentTab1Binding((ConstraintLayout) rootView, guideline33, guideline66,
          recyclerView, refreshlayout, rlTop, rvSteps, textView3, tvCalorie, tvClimbStairsUnit,
          tvClimbStairsValue, tvDistanceUnit, tvMiles, tvTodayStepTip, tvTodayStepValue);
    }
    // getResourceName gives a package:type/entry name, and throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means every public field is non-null whenever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
