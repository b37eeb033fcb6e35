/*
 * View binding for the activity_crop_photo layout, rooted at a ConstraintLayout with a crop
 * container, a rotate ImageView, a bottom bar, and cancel and select TextViews. inflate always
 * inflates the tree detached, adds it to the parent only on request, and passes the root to bind.
 * bind looks up the five children in order. It either builds the binding or throws, naming the
 * first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CropPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cropPhotoContainer;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView selectView;

  /**
   * bind checks each view for null before calling this.
   */
  public CropPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cropPhotoContainer,
      @NonNull ImageView rotateImage, @NonNull RelativeLayout bottomBar,
      @NonNull TextView cancelView, @NonNull TextView selectView) {
    this.rootView = rootView;
    this.cropPhotoContainer = cropPhotoContainer;
    this.rotateImage = rotateImage;
    this.bottomBar = bottomBar;
    this.cancelView = cancelView;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the new root even when a parent is given.
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The container and bottom-bar ids come from the imported R class, while the three child
      // views below use the fully qualified one.
      id = R.id.fl_crop_photo_container;
      FrameLayout cropPhotoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_crop_photo_container);
      if (cropPhotoContainer == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.iv_crop_photo_rotate;
      ImageView rotateImage = (ImageView) ViewBindings.findChildViewById(rootView, com.pelrorex.health.R.id.iv_crop_photo_rotate);
      if (rotateImage == null) {
        break missingId;
      }

      id = R.id.rl_crop_photo_bottom_bar;
      RelativeLayout bottomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_crop_photo_bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_crop_photo_cancel;
      TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, com.pelrorex.health.R.id.tv_crop_photo_cancel);
      if (cancelView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_crop_photo_select;
      TextView selectView = (TextView) ViewBindings.findChildViewById(rootView, com.pelrorex.health.R.id.tv_crop_photo_select);
      if (selectView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws.
      return new CropPhotoBinding((ConstraintLayout) rootView, cropPhotoContainer, rotateImage,
          bottomBar, cancelView, selectView);
    }
    // id still holds the last id tried, which is the one that failed. For example, if only
    // selectView is missing, the message names tv_crop_photo_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
