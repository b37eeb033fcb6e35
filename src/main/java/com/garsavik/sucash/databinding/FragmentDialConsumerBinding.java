/*
 * Binds the custom watch-background dial layout to one image view and two text views. inflate
 * builds the tree from the layout resource, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the three children by ID in order and wraps them with the root in a holder
 * whose fields are final. If any child is absent, it throws a NullPointerException naming the
 * first missing ID.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentDialConsumerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomWatchBgImg;

  @NonNull
  public final TextView tvCustomWatchBgChoose;

  @NonNull
  public final TextView tvCustomWatchBgRestore;

  /**
   * Reached only from bind after all three lookups succeed.
   */
  private FragmentDialConsumerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomWatchBgImg, @NonNull TextView tvCustomWatchBgChoose,
      @NonNull TextView tvCustomWatchBgRestore) {
    this.rootView = rootView;
    this.ivCustomWatchBgImg = ivCustomWatchBgImg;
    this.tvCustomWatchBgChoose = tvCustomWatchBgChoose;
    this.tvCustomWatchBgRestore = tvCustomWatchBgRestore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentDialConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root rather than the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.fragment_dial_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialConsumerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id on the missing view, e.g. if only the restore text is
    // absent, its name is reported after the image and choose views were found.
    missingId: {
      id = com.pelrorex.health.R.id.iv_custom_watch_bg_img;
      ImageView ivCustomWatchBgImg = rootView.findViewById(id);
      if (ivCustomWatchBgImg == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_custom_watch_bg_choose;
      TextView tvCustomWatchBgChoose = rootView.findViewById(id);
      if (tvCustomWatchBgChoose == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_custom_watch_bg_restore;
      TextView tvCustomWatchBgRestore = rootView.findViewById(id);
      if (tvCustomWatchBgRestore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentDialConsumerBinding((ConstraintLayout) rootView, ivCustomWatchBgImg,
          tvCustomWatchBgChoose, tvCustomWatchBgRestore);
    }
    // Converts the integer ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
