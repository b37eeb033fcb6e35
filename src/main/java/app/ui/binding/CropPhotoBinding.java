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

/**
 * Holds the views of activity_crop_photo. Each field is set once by the constructor, and bind
 * requires all five child views to exist.
 */
public final class CropPhotoBinding implements s1.C3_2 {
  @D4.o9_2
  public final ConstraintLayout rootView;

  @D4.o9_2
  public final FrameLayout cropPhotoContainer;

  @D4.o9_2
  public final ImageView rotateImage;

  @D4.o9_2
  public final RelativeLayout bottomBar;

  @D4.o9_2
  public final TextView cancelView;

  @D4.o9_2
  public final TextView selectView;

  public CropPhotoBinding(@D4.o9_2 ConstraintLayout rootView, @D4.o9_2 FrameLayout cropPhotoContainer,
      @D4.o9_2 ImageView rotateImage, @D4.o9_2 RelativeLayout bottomBar,
      @D4.o9_2 TextView cancelView, @D4.o9_2 TextView selectView) {
    this.rootView = rootView;
    this.cropPhotoContainer = cropPhotoContainer;
    this.rotateImage = rotateImage;
    this.bottomBar = bottomBar;
    this.cancelView = cancelView;
    this.selectView = selectView;
  }

  @Override
  @D4.o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @D4.o9_2
  public static CropPhotoBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @D4.o9_2
  public static CropPhotoBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the new root. Attaching by hand keeps the
    // returned binding on the inflated root rather than on parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @D4.o9_2
  public static CropPhotoBinding bind(@D4.o9_2 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If several views are absent, only the
    // earliest one is named in the exception.
    missingId: {
      id = R.AppResourceIds.fl_crop_photo_container;
      FrameLayout cropPhotoContainer = (FrameLayout) s1.D4_2.A1(rootView, R.AppResourceIds.fl_crop_photo_container);
      if (cropPhotoContainer == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.ResourceIds.iv_crop_photo_rotate;
      ImageView rotateImage = (ImageView) s1.D4_2.A1(rootView, com.pelrorex.health.R.ResourceIds.iv_crop_photo_rotate);
      if (rotateImage == null) {
        break missingId;
      }

      id = R.AppResourceIds.rl_crop_photo_bottom_bar;
      RelativeLayout bottomBar = (RelativeLayout) s1.D4_2.A1(rootView, R.AppResourceIds.rl_crop_photo_bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.ResourceIds.tv_crop_photo_cancel;
      TextView cancelView = (TextView) s1.D4_2.A1(rootView, com.pelrorex.health.R.ResourceIds.tv_crop_photo_cancel);
      if (cancelView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.ResourceIds.tv_crop_photo_select;
      TextView selectView = (TextView) s1.D4_2.A1(rootView, com.pelrorex.health.R.ResourceIds.tv_crop_photo_select);
      if (selectView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // every child was found.
      return new CropPhotoBinding((ConstraintLayout) rootView, cropPhotoContainer, rotateImage,
          bottomBar, cancelView, selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
