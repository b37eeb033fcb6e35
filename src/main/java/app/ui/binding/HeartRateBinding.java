package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrorex.health.R;
import com.garsavik.sucash.widget.wave.DiffuseView;

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Holds the views of fragment_heart_rate, including a DiffuseView, under a ConstraintLayout root.
 * All fields are non-null after bind.
 */
public final class HeartRateBinding implements C3_2 {
  @o9_2
  public final ConstraintLayout rootView;

  @o9_2
  public final DiffuseView diffuseView;

  @o9_2
  public final ImageView centerIcon;

  @o9_2
  public final RelativeLayout mainVoiceLayout;

  @o9_2
  public final TextView measureText;

  @o9_2
  public final TextView tvOne;

  @o9_2
  public final TextView tvTwo;

  public HeartRateBinding(@o9_2 ConstraintLayout rootView, @o9_2 DiffuseView diffuseView,
      @o9_2 ImageView centerIcon, @o9_2 RelativeLayout mainVoiceLayout,
      @o9_2 TextView measureText, @o9_2 TextView tvOne, @o9_2 TextView tvTwo) {
    this.rootView = rootView;
    this.diffuseView = diffuseView;
    this.centerIcon = centerIcon;
    this.mainVoiceLayout = mainVoiceLayout;
    this.measureText = measureText;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @o9_2
  public static HeartRateBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static HeartRateBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // The layout is taken from com.garsavik.sucash.R, although the unqualified R in this file is
    // com.pelrorex.health.R.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_heart_rate, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if the root is
   * not a ConstraintLayout.
   */
  @o9_2
  public static HeartRateBinding bind(@o9_2 View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.diffuseView;
      DiffuseView diffuseView = D4_2.A1(rootView, id);
      if (diffuseView == null) {
        break missingId;
      }

      // The field centerIcon is bound from ivCenter, and measureText from tvMeasureText.
      id = R.id.ivCenter;
      ImageView centerIcon = D4_2.A1(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      // This is the only id qualified with com.garsavik.sucash.R; the rest use the imported
      // com.pelrorex.health.R.
      id = com.garsavik.sucash.R.id.mainVoiceLayout;
      RelativeLayout mainVoiceLayout = D4_2.A1(rootView, id);
      if (mainVoiceLayout == null) {
        break missingId;
      }

      id = R.id.tvMeasureText;
      TextView measureText = D4_2.A1(rootView, id);
      if (measureText == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = D4_2.A1(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = D4_2.A1(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new HeartRateBinding((ConstraintLayout) rootView, diffuseView, centerIcon,
          mainVoiceLayout, measureText, tvOne, tvTwo);
    }
    // An id that getResourceName cannot resolve raises Resources.NotFoundException instead of the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
