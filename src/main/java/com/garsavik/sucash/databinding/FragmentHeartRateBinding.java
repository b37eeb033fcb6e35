/*
 * Binds the heart-rate layout under a ConstraintLayout root: a DiffuseView from this app's widget
 * package, an ImageView, a RelativeLayout and three text views. inflate builds the tree detached,
 * adds it to the parent only when asked, and passes the root to bind. bind fetches the six
 * children in field order and throws, naming the first id it does not find.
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

public final class FragmentHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DiffuseView is the app's own view class; the layout must declare it or a subclass, or the cast
   * in bind throws ClassCastException.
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

  private FragmentHeartRateBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.pelrorex.health.R.id.diffuseView;
      DiffuseView diffuseView = (DiffuseView) rootView.findViewById(id);
      if (diffuseView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivCenter;
      ImageView ivCenter = (ImageView) rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      // This lookup uses this package's R while the other five use com.pelrorex.health.R, so each
      // id must match the R class that the inflated layout's ids come from.
      id = R.id.mainVoiceLayout;
      RelativeLayout mainVoiceLayout = (RelativeLayout) rootView.findViewById(id);
      if (mainVoiceLayout == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvMeasureText;
      TextView tvMeasureText = (TextView) rootView.findViewById(id);
      if (tvMeasureText == null) {
        break missingId;
      }

      // The layout ids tv_one and tv_two are stored in the camel-case fields tvOne and tvTwo;
      // renaming an id means changing both the lookup and the field.
      id = com.pelrorex.health.R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_two;
      TextView tvTwo = (TextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws; all six children have been found
      // by this point.
      return new FragmentHeartRateBinding((ConstraintLayout) rootView, diffuseView, ivCenter,
          mainVoiceLayout, tvMeasureText, tvOne, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
