/*
 * Binds the blood-pressure fragment layout to a DiffuseView, a center image, a RelativeLayout, a
 * measure text and two further texts under a ConstraintLayout root. It uses the same ids, field
 * types and lookup order as FragmentBloodOxygenBinding, but inflates fragment_blood_pressure.
 * inflate creates the tree detached, adds it to the parent only when asked, and calls bind. bind
 * either fills all six final fields or throws, naming the first id it could not find.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.wave.DiffuseView;

public final class FragmentBloodPressureBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view at this id must be a DiffuseView or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DiffuseView diffuseView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final RelativeLayout mainVoiceLayout;

  @NonNull
  public final TextView tvMeasureText;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private FragmentBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiffuseView diffuseView, @NonNull ImageView ivCenter,
      @NonNull RelativeLayout mainVoiceLayout, @NonNull TextView tvMeasureText,
      @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.diffuseView = diffuseView;
    this.ivCenter = ivCenter;
    this.mainVoiceLayout = mainVoiceLayout;
    this.tvMeasureText = tvMeasureText;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind receives
    // the ConstraintLayout whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if tv_one and tv_two are both missing, the break after the tv_one lookup leaves
    // id set to tv_one, and tv_two is never searched.
    missingId: {
      id = com.pelrorex.health.R.id.diffuseView;
      // The assignment casts findViewById's result to DiffuseView, so a different view class at
      // this id throws ClassCastException.
      DiffuseView diffuseView = rootView.findViewById(com.pelrorex.health.R.id.diffuseView);
      if (diffuseView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivCenter;
      ImageView ivCenter = rootView.findViewById(com.pelrorex.health.R.id.ivCenter);
      if (ivCenter == null) {
        break missingId;
      }

      // Only this id comes from the app's own R; the other five come from com.pelrorex.health.R.
      id = R.id.mainVoiceLayout;
      RelativeLayout mainVoiceLayout = rootView.findViewById(R.id.mainVoiceLayout);
      if (mainVoiceLayout == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvMeasureText;
      TextView tvMeasureText = rootView.findViewById(com.pelrorex.health.R.id.tvMeasureText);
      if (tvMeasureText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_one;
      TextView tvOne = rootView.findViewById(com.pelrorex.health.R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_two;
      TextView tvTwo = rootView.findViewById(com.pelrorex.health.R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBloodPressureBinding((ConstraintLayout) rootView, diffuseView, ivCenter,
          mainVoiceLayout, tvMeasureText, tvOne, tvTwo);
    }
    // getResourceName gives the full resource name of the failed id, or throws
    // Resources.NotFoundException if the view's resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
