/*
 * Binds the fragment_motion layout, whose root is a RelativeLayout, to twenty-eight typed view
 * fields: a FrameLayout, seven image views, six linear-layout rows, nine text views, two
 * relative-layout rows, a CircleProgressView, a RoundButton and a SlideToUnlockView. inflate
 * builds the tree from the layout resource and passes its root to bind. bind resolves each child
 * by id in a fixed order and builds the binding only when all twenty-eight are present. The fields
 * are final and non-null, so code holding the binding can read them directly after construction.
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

public final class FragmentMotionBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so this type must match the outer element of the
   * layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declaration order of these fields matches both the lookup order in bind and the
   * constructor parameter order.
   */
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

  /**
   * rbContinue and rbStop are typed as TextView while rbEnd is a RoundButton. findViewById returns
   * its result cast to the declared type, so the element under each id must be that type or a
   * subclass, or the assignment throws ClassCastException.
   */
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
   * Takes the views in the same order bind finds them. Only bind calls it, after every argument
   * was checked for null.
   */
  private FragmentMotionBinding(@NonNull RelativeLayout rootView,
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
    // Returns the same RelativeLayout that bind received, typed narrower than View.
    return rootView;
  }

  @NonNull
  public static FragmentMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: nothing is attached, and the root gets no
    // parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when the caller asked to attach, so that the returned view is the
    // layout root rather than the parent. Passing parent still lets the root take layout params
    // generated by it.
    View root = inflater.inflate(R.layout.fragment_motion, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup and read again only after a break, so at that point it
    // holds the id of the first view that findViewById could not find. With twenty-eight checks in
    // sequence, a layout missing both ivMap and tvPace reports only ivMap, the fifth lookup,
    // because the block is left there.
    missingId: {
      // Some IDs are read from com.garsavik.sucash.R and others from com.pelrorex.health.R. Each must
      // match an id inside fragment_motion, or findViewById returns null and bind throws.
      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.cpv_end;
      CircleProgressView cpvEnd = rootView.findViewById(id);
      if (cpvEnd == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalories;
      ImageView ivCalories = rootView.findViewById(id);
      if (ivCalories == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivMap;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivSportLock;
      ImageView ivSportLock = rootView.findViewById(id);
      if (ivSportLock == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      ImageView ivSteps = rootView.findViewById(id);
      if (ivSteps == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llCalorie;
      LinearLayout llCalorie = rootView.findViewById(id);
      if (llCalorie == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.llGoOnAndStop;
      LinearLayout llGoOnAndStop = rootView.findViewById(id);
      if (llGoOnAndStop == null) {
        break missingId;
      }

      id = R.id.llHeartRate;
      LinearLayout llHeartRate = rootView.findViewById(id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.llMatchSpeed;
      LinearLayout llMatchSpeed = rootView.findViewById(id);
      if (llMatchSpeed == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.llPause;
      LinearLayout llPause = rootView.findViewById(id);
      if (llPause == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayout llStep = rootView.findViewById(id);
      if (llStep == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rb_continue;
      TextView rbContinue = rootView.findViewById(id);
      if (rbContinue == null) {
        break missingId;
      }

      // This is the only lookup whose target type is RoundButton. A view of another class under
      // this id fails with a ClassCastException at the assignment, not with the missing-view
      // error.
      id = com.pelrorex.health.R.id.rb_end;
      RoundButton rbEnd = rootView.findViewById(id);
      if (rbEnd == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rb_stop;
      TextView rbStop = rootView.findViewById(id);
      if (rbStop == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlBottomControl;
      RelativeLayout rlBottomControl = rootView.findViewById(id);
      if (rlBottomControl == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlUnlockSport;
      RelativeLayout rlUnlockSport = rootView.findViewById(id);
      if (rlUnlockSport == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.slide_to_unlock;
      SlideToUnlockView slideToUnlock = rootView.findViewById(id);
      if (slideToUnlock == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvCalorie;
      TextView tvCalorie = rootView.findViewById(id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvHeartRate;
      TextView tvHeartRate = rootView.findViewById(id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvKilometre;
      TextView tvKilometre = rootView.findViewById(id);
      if (tvKilometre == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvPace;
      TextView tvPace = rootView.findViewById(id);
      if (tvPace == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDortaNixType;
      TextView tvDortaNixType = rootView.findViewById(id);
      if (tvDortaNixType == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSteps;
      TextView tvSteps = rootView.findViewById(id);
      if (tvSteps == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast of rootView to
      // RelativeLayout is the last check and throws ClassCastException if the layout root is of
      // another type.
      return new FragmentMotionBinding((RelativeLayout) rootView, contentContainer, cpvEnd, ivBack,
          ivCalories, ivMap, ivRate, ivSportLock, ivSteps, ivTime, llCalorie, llGoOnAndStop,
          llHeartRate, llMatchSpeed, llPause, llStep, rbContinue, rbEnd, rbStop, rlBottomControl,
          rlUnlockSport, slideToUnlock, tvCalorie, tvDistance, tvHeartRate, tvKilometre, tvPace,
          tvDortaNixType, tvSteps);
    }
    // getResourceName converts the stored int id to its package:type/entry name, so the exception
    // text names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
