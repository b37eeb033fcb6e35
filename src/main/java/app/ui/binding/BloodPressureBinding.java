package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrorex.health.R.ResourceIds;
import com.garsavik.sucash.R;
import com.garsavik.sucash.R.AppResourceIds;
import com.garsavik.sucash.widget.wave.DiffuseView;
import s1.C3_2;
import s1.D4_2;
import D4.o9_2;
import D4.q7_2;

/**
 * Holds the views of fragment_blood_pressure. The constructor takes voiceLayout before
 * measureText, unlike the field order, so keep bind's call matched to the signature.
 */
public final class BloodPressureBinding implements C3_2 {
  @o9_2
  public final ConstraintLayout rootView;

  @o9_2
  public final DiffuseView diffuseView;

  @o9_2
  public final ImageView centerImage;

  @o9_2
  public final TextView measureText;

  @o9_2
  public final TextView oneText;

  @o9_2
  public final TextView thrText;

  @o9_2
  public final LinearLayout thrLayout;

  @o9_2
  public final TextView twoText;

  @o9_2
  public final RelativeLayout voiceLayout;

  public BloodPressureBinding(@o9_2 ConstraintLayout rootView, @o9_2 DiffuseView diffuseView,
      @o9_2 ImageView centerImage, @o9_2 RelativeLayout voiceLayout,
      @o9_2 TextView measureText, @o9_2 TextView oneText, @o9_2 TextView thrText,
      @o9_2 LinearLayout thrLayout, @o9_2 TextView twoText) {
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
  @o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @o9_2
  public static BloodPressureBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static BloodPressureBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static BloodPressureBinding bind(@o9_2 View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // Lookups run in this order. With diffuseView and tv_two both missing, only diffuseView is
    // reported.
    missingId: {
      id = ResourceIds.diffuseView;
      DiffuseView diffuseView = D4_2.A1(rootView, id);
      if (diffuseView == null) {
        break missingId;
      }

      id = ResourceIds.ivCenter;
      ImageView centerImage = D4_2.A1(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      // Only this id comes from AppResourceIds; the other lookups use ResourceIds.
      id = AppResourceIds.mainVoiceLayout;
      RelativeLayout voiceLayout = D4_2.A1(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = ResourceIds.tvMeasureText;
      TextView measureText = D4_2.A1(rootView, id);
      if (measureText == null) {
        break missingId;
      }

      id = ResourceIds.tv_one;
      TextView oneText = D4_2.A1(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = ResourceIds.tv_thr;
      TextView thrText = D4_2.A1(rootView, id);
      if (thrText == null) {
        break missingId;
      }

      // tv_thrLl is bound as a LinearLayout, while the tv_ ids around it are TextViews.
      id = ResourceIds.tv_thrLl;
      LinearLayout thrLayout = D4_2.A1(rootView, id);
      if (thrLayout == null) {
        break missingId;
      }

      id = ResourceIds.tv_two;
      TextView twoText = D4_2.A1(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws. Arguments follow the constructor
      // order.
      return new BloodPressureBinding((ConstraintLayout) rootView, diffuseView, centerImage,
          voiceLayout, measureText, oneText, thrText, thrLayout, twoText);
    }
    // The message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
