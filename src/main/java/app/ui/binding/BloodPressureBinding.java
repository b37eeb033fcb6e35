/*
 * Holds typed references to the eight named child views of the blood pressure layout under a
 * ConstraintLayout root. Both inflate overloads build the layout and hand the root to bind. bind
 * looks each child up by id in a fixed order and either returns a binding with every field set or
 * throws. The single-argument inflate leaves the view detached and without parent-derived layout
 * params.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.wave.DiffuseView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BloodPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiffuseView diffuseView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView measureText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView thrText;

  @NonNull
  public final LinearLayout thrLayout;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * The parameter order differs from the field order: voiceLayout comes third, matching the order
   * bind looks views up. Callers must follow this signature rather than the field list.
   */
  public BloodPressureBinding(@NonNull ConstraintLayout rootView, @NonNull DiffuseView diffuseView,
      @NonNull ImageView centerImage, @NonNull RelativeLayout voiceLayout,
      @NonNull TextView measureText, @NonNull TextView oneText, @NonNull TextView thrText,
      @NonNull LinearLayout thrLayout, @NonNull TextView twoText) {
    this.rootView = rootView;
    this.diffuseView = diffuseView;
    this.centerImage = centerImage;
    this.voiceLayout = voiceLayout;
    this.measureText = measureText;
    this.oneText = oneText;
    this.thrText = thrText;
    this.thrLayout = thrLayout;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens below. attachToParent
    // true therefore requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPressureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // The labeled block lets every failed lookup jump to the same error path, and id always holds
    // the id being checked. For example, if tv_one is absent, id equals R.id.tv_one when the break
    // happens, and the message names that resource.
    missingId: {
      id = R.id.diffuseView;
      DiffuseView diffuseView = ViewBindings.findChildViewById(rootView, id);
      if (diffuseView == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.mainVoiceLayout;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.tvMeasureText;
      TextView measureText = ViewBindings.findChildViewById(rootView, id);
      if (measureText == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.tv_thr;
      TextView thrText = ViewBindings.findChildViewById(rootView, id);
      if (thrText == null) {
        break missingId;
      }

      id = R.id.tv_thrLl;
      LinearLayout thrLayout = ViewBindings.findChildViewById(rootView, id);
      if (thrLayout == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new BloodPressureBinding((ConstraintLayout) rootView, diffuseView, centerImage,
          voiceLayout, measureText, oneText, thrText, thrLayout, twoText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
