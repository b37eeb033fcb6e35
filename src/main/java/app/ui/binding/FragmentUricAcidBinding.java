/*
 * Wraps fragment_uric_acid in a ViewBinding: a ConstraintLayout root holding a DiffuseView from
 * the app's own widget.wave package, a centre ImageView, a RelativeLayout and three TextViews.
 * inflate builds the tree and passes its root to bind. bind checks six ids in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find. Most view ids
 * use the imported R class, while the layout id and one view id use a second, fully qualified R
 * class.
 */
package app.ui.binding;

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
import androidx.viewbinding.ViewBindings;

import com.pelrorex.health.R;
import com.garsavik.sucash.widget.wave.DiffuseView;

public final class FragmentUricAcidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiffuseView diffuseView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final RelativeLayout mainVoiceLayout;

  @NonNull
  public final TextView measureText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView twoText;

  /**
   * The parameters follow the field order here. Three TextView arguments share a type, so swapping
   * measureText, oneText and twoText still compiles and binds the wrong views.
   */
  public FragmentUricAcidBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiffuseView diffuseView, @NonNull ImageView centerImage,
      @NonNull RelativeLayout mainVoiceLayout, @NonNull TextView measureText,
      @NonNull TextView oneText, @NonNull TextView twoText) {
    this.rootView = rootView;
    this.diffuseView = diffuseView;
    this.centerImage = centerImage;
    this.mainVoiceLayout = mainVoiceLayout;
    this.measureText = measureText;
    this.oneText = oneText;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUricAcidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUricAcidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root rather than the parent. The layout id comes
    // from the fully qualified R class, not the imported one used for most view ids in bind.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_uric_acid, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUricAcidBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.diffuseView;
      // findChildViewById is generic, so a view of another class at this id throws
      // ClassCastException on assignment instead of breaking out with a named id.
      DiffuseView diffuseView = ViewBindings.findChildViewById(rootView, id);
      if (diffuseView == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      // This id is resolved through com.garsavik.sucash.R, not the imported R. Renaming or moving it
      // means editing this reference too.
      id = com.garsavik.sucash.R.id.mainVoiceLayout;
      RelativeLayout mainVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainVoiceLayout == null) {
        break missingId;
      }

      // The three text views are checked after the layout views. If tvMeasureText, tv_one and
      // tv_two are all missing, only tvMeasureText is reported.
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

      id = R.id.tv_two;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentUricAcidBinding((ConstraintLayout) rootView, diffuseView, centerImage,
          mainVoiceLayout, measureText, oneText, twoText);
    }
    // The id still holds the lookup that failed, so getResourceName returns that view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
