/*
 * Holds typed references to the 28 required views of the aa_test layout under a RelativeLayout
 * root. The inflate methods build the layout and hand its root to bind. bind looks up every view
 * in a fixed order and stops at the first one not found, throwing with that view's resource name.
 * Only when all views are present does it call the private constructor. The object keeps no other
 * state, and its fields never change after construction.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.CircleProgressView;
import com.garsavik.sucash.widget.SlideToUnlockView;

import ezy.ui.view.RoundButton;

/**
 * Each public field points at a view inside the tree returned by getRoot, so the binding keeps
 * those views reachable for as long as the binding itself is referenced.
 */
public final class AaTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CircleProgressView cpvEnd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivSportLock;

  @NonNull
  public final ImageView ivSteps;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llCalorie;

  @NonNull
  public final LinearLayout llGoOnAndStop;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llMatchSpeed;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView rbContinue;

  @NonNull
  public final RoundButton rbEnd;

  @NonNull
  public final TextView rbStop;

  @NonNull
  public final RelativeLayout rlBottomControl;

  @NonNull
  public final RelativeLayout rlUnlockSport;

  @NonNull
  public final SlideToUnlockView slideToUnlock;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvKilometre;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvDortaNixType;

  @NonNull
  public final TextView tvSteps;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the argument order in bind's return statement, because many parameters share
   * a type and a swap would still compile.
   */
  private AaTestBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull CircleProgressView cpvEnd,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalories, @NonNull ImageView ivMap,
      @NonNull ImageView ivRate, @NonNull ImageView ivSportLock, @NonNull ImageView ivSteps,
      @NonNull ImageView ivTime, @NonNull LinearLayout llCalorie,
      @NonNull LinearLayout llGoOnAndStop, @NonNull LinearLayout llHeartRate,
      @NonNull LinearLayout llMatchSpeed, @NonNull LinearLayout llPause,
      @NonNull LinearLayout llStep, @NonNull TextView rbContinue, @NonNull RoundButton rbEnd,
      @NonNull TextView rbStop, @NonNull RelativeLayout rlBottomControl,
      @NonNull RelativeLayout rlUnlockSport, @NonNull SlideToUnlockView slideToUnlock,
      @NonNull TextView tvCalorie, @NonNull TextView tvDistance, @NonNull TextView tvHeartRate,
      @NonNull TextView tvKilometre, @NonNull TextView tvPace, @NonNull TextView tvDortaNixType,
      @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.cpvEnd = cpvEnd;
    this.ivBack = ivBack;
    this.ivCalories = ivCalories;
    this.ivMap = ivMap;
    this.ivRate = ivRate;
    this.ivSportLock = ivSportLock;
    this.ivSteps = ivSteps;
    this.ivTime = ivTime;
    this.llCalorie = llCalorie;
    this.llGoOnAndStop = llGoOnAndStop;
    this.llHeartRate = llHeartRate;
    this.llMatchSpeed = llMatchSpeed;
    this.llPause = llPause;
    this.llStep = llStep;
    this.rbContinue = rbContinue;
    this.rbEnd = rbEnd;
    this.rbStop = rbStop;
    this.rlBottomControl = rlBottomControl;
    this.rlUnlockSport = rlUnlockSport;
    this.slideToUnlock = slideToUnlock;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvHeartRate = tvHeartRate;
    this.tvKilometre = tvKilometre;
    this.tvPace = tvPace;
    this.tvDortaNixType = tvDortaNixType;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and its own layout attributes are
   * not turned into layout params.
   */
  @NonNull
  public static AaTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching it would return the parent
    // instead of the layout's root, and bind needs that root. A true flag with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.aa_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated aa_test root. findViewById searches rootView and its descendants, so
   * each id must occur somewhere in that tree. If an id occurs more than once, the first match
   * found is used.
   */
  @NonNull
  public static AaTestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the labeled block still names the
    // view that was not found.
    int id;
    // A break skips the constructor call and falls through to the error path. The block is left
    // normally only through its return, so the code after it runs only on failure.
    missingId: {
      // Ids come from both com.garsavik.sucash.R and com.pelrorex.health.R. The id assigned and the id
      // looked up must be the same constant, or the message names the wrong view.
      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(R.id.content_container);
      // Checks stop at the first null, so if both content_container and tvSteps were absent, only
      // content_container would appear in the message.
      if (contentContainer == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.cpv_end;
      CircleProgressView cpvEnd = rootView.findViewById(com.pelrorex.health.R.id.cpv_end);
      if (cpvEnd == null) {
        break missingId;
      }

      // If ivBack is absent, id keeps this value through the break, and the message reads "Missing
      // required view with ID: " followed by the package:id/ivBack name from getResourceName.
      id = com.pelrorex.health.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(com.pelrorex.health.R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalories;
      ImageView ivCalories = rootView.findViewById(R.id.ivCalories);
      if (ivCalories == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivMap;
      ImageView ivMap = rootView.findViewById(com.pelrorex.health.R.id.ivMap);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      // findViewById's result is cast to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException here rather than reaching the missing-view message.
      ImageView ivRate = rootView.findViewById(R.id.iv_rate);
      if (ivRate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivSportLock;
      ImageView ivSportLock = rootView.findViewById(com.pelrorex.health.R.id.ivSportLock);
      if (ivSportLock == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      ImageView ivSteps = rootView.findViewById(R.id.iv_steps);
      if (ivSteps == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(R.id.iv_time);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llCalorie;
      LinearLayout llCalorie = rootView.findViewById(R.id.llCalorie);
      if (llCalorie == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.llGoOnAndStop;
      LinearLayout llGoOnAndStop = rootView.findViewById(com.pelrorex.health.R.id.llGoOnAndStop);
      if (llGoOnAndStop == null) {
        break missingId;
      }

      id = R.id.llHeartRate;
      LinearLayout llHeartRate = rootView.findViewById(R.id.llHeartRate);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.llMatchSpeed;
      LinearLayout llMatchSpeed = rootView.findViewById(R.id.llMatchSpeed);
      if (llMatchSpeed == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.llPause;
      LinearLayout llPause = rootView.findViewById(com.pelrorex.health.R.id.llPause);
      if (llPause == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayout llStep = rootView.findViewById(R.id.llStep);
      if (llStep == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rb_continue;
      // rbContinue and rbStop are typed as TextView while rbEnd is a RoundButton, so changing a
      // view class in the layout means changing the field, parameter and local type together.
      TextView rbContinue = rootView.findViewById(com.pelrorex.health.R.id.rb_continue);
      if (rbContinue == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rb_end;
      RoundButton rbEnd = rootView.findViewById(com.pelrorex.health.R.id.rb_end);
      if (rbEnd == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rb_stop;
      TextView rbStop = rootView.findViewById(com.pelrorex.health.R.id.rb_stop);
      if (rbStop == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlBottomControl;
      RelativeLayout rlBottomControl = rootView.findViewById(com.pelrorex.health.R.id.rlBottomControl);
      if (rlBottomControl == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlUnlockSport;
      RelativeLayout rlUnlockSport = rootView.findViewById(com.pelrorex.health.R.id.rlUnlockSport);
      if (rlUnlockSport == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.slide_to_unlock;
      SlideToUnlockView slideToUnlock = rootView.findViewById(com.pelrorex.health.R.id.slide_to_unlock);
      if (slideToUnlock == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvCalorie;
      TextView tvCalorie = rootView.findViewById(com.pelrorex.health.R.id.tvCalorie);
      if (tvCalorie == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(com.pelrorex.health.R.id.tvDistance);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvHeartRate;
      TextView tvHeartRate = rootView.findViewById(com.pelrorex.health.R.id.tvHeartRate);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvKilometre;
      TextView tvKilometre = rootView.findViewById(com.pelrorex.health.R.id.tvKilometre);
      if (tvKilometre == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvPace;
      TextView tvPace = rootView.findViewById(com.pelrorex.health.R.id.tvPace);
      if (tvPace == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDortaNixType;
      TextView tvDortaNixType = rootView.findViewById(com.pelrorex.health.R.id.tvDortaNixType);
      if (tvDortaNixType == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSteps;
      TextView tvSteps = rootView.findViewById(com.pelrorex.health.R.id.tvSteps);
      if (tvSteps == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view. The root is cast last, so a root that is
      // not a RelativeLayout throws ClassCastException even though every child was found.
      return new AaTestBinding((RelativeLayout) rootView, contentContainer, cpvEnd, ivBack,
          ivCalories, ivMap, ivRate, ivSportLock, ivSteps, ivTime, llCalorie, llGoOnAndStop,
          llHeartRate, llMatchSpeed, llPause, llStep, rbContinue, rbEnd, rbStop, rlBottomControl,
          rlUnlockSport, slideToUnlock, tvCalorie, tvDistance, tvHeartRate, tvKilometre, tvPace,
          tvDortaNixType, tvSteps);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For an id the
    // resources do not know, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
