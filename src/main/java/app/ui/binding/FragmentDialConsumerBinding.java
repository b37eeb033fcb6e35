/*
 * Wraps the fragment_dial_consumer layout, a ConstraintLayout root holding one ImageView and two
 * TextViews, in a ViewBinding. inflate builds the view tree and hands the root to bind. bind looks
 * up each child by id in turn and either constructs the binding or throws, naming the first id it
 * could not find. getRoot returns the same root view that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.health.R;

public final class FragmentDialConsumerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView restoreText;

  public FragmentDialConsumerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView chooseText, @NonNull TextView restoreText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.chooseText = chooseText;
    this.restoreText = restoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the new root rather than the parent, while the
    // parent still shapes its layout params. The root is then added by hand so bind always gets
    // the inflated view. The layout id comes from a different R class than the one imported for
    // the view ids in bind.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_dial_consumer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialConsumerBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Views are checked in the order shown and the first absent one ends the block. If both
    // chooseText and restoreText are missing, only tv_custom_watch_bg_choose is reported.
    missingId: {
      id = R.id.iv_custom_watch_bg_img;
      // findChildViewById is generic, so a view of another class at this id throws
      // ClassCastException on assignment instead of reaching the named-id error.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.tv_custom_watch_bg_choose;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.tv_custom_watch_bg_restore;
      TextView restoreText = ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDialConsumerBinding((ConstraintLayout) rootView, bgImage, chooseText,
          restoreText);
    }
    // getResourceName turns the int id into its full package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
