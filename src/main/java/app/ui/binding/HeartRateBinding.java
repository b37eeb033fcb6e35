/*
 * Wraps the heart-rate screen's layout in typed view references. A caller either inflates the
 * layout or passes an already inflated tree to bind, and gets six named child views plus the
 * ConstraintLayout root. bind checks the ids one after another and stops at the first one with no
 * matching descendant, throwing a NullPointerException whose message names that id; only when all
 * six are present does it build the binding. centerIcon is bound from the id ivCenter and
 * measureText from tvMeasureText, so field names and ids differ here.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind assigns whatever view carries the diffuseView id to this type, so a view of another class
   * under that id makes the assignment throw ClassCastException.
   */
  @NonNull
  public final DiffuseView diffuseView;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final RelativeLayout mainVoiceLayout;

  @NonNull
  public final TextView measureText;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  public HeartRateBinding(@NonNull ConstraintLayout rootView, @NonNull DiffuseView diffuseView,
      @NonNull ImageView centerIcon, @NonNull RelativeLayout mainVoiceLayout,
      @NonNull TextView measureText, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.diffuseView = diffuseView;
    this.centerIcon = centerIcon;
    this.mainVoiceLayout = mainVoiceLayout;
    this.measureText = measureText;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from com.garsavik.sucash.R, although the unqualified R in this file is
    // com.pelrorex.health.R.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_heart_rate, parent, false);
    // With attachToParent true but no parent, parent.addView throws NullPointerException. With
    // false, the returned root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The order of these lookups decides which id is reported when several are absent. For
    // example, a tree missing both diffuseView and tv_two reports diffuseView.
    missingId: {
      id = R.id.diffuseView;
      DiffuseView diffuseView = ViewBindings.findChildViewById(rootView, id);
      if (diffuseView == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      // This is the only id qualified with com.garsavik.sucash.R; the rest use the imported
      // com.pelrorex.health.R.
      id = com.garsavik.sucash.R.id.mainVoiceLayout;
      RelativeLayout mainVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainVoiceLayout == null) {
        break missingId;
      }

      id = R.id.tvMeasureText;
      TextView measureText = ViewBindings.findChildViewById(rootView, id);
      if (measureText == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new HeartRateBinding((ConstraintLayout) rootView, diffuseView, centerIcon,
          mainVoiceLayout, measureText, tvOne, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
