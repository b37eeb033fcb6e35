/*
 * Base data-binding type for the activity_camera layout, holding typed references to nine of its
 * views under a RelativeLayout root. The inflate and bind overloads give the layout id to
 * ViewDataBinding, which creates the concrete subclass. Overloads with no component argument use
 * DataBindingUtil's default one.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.CameraPreview;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraClose;

  @NonNull
  public final ImageView cameraCrop;

  @NonNull
  public final ImageView cameraFlash;

  @NonNull
  public final ImageView cameraTake;

  @NonNull
  public final LinearLayout cropContainer;

  @NonNull
  public final LinearLayout llCameraResult;

  @NonNull
  public final CameraPreview preview;

  @NonNull
  public final ImageView resultCancel;

  @NonNull
  public final ImageView resultOk;

  /**
   * The subclass supplies each view from its bindings array. The parameters come in alphabetical
   * order of field name, not in layout order, and seven of them are ImageView, so a mismatched
   * order in the subclass would still compile.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraClose, ImageView cameraCrop, ImageView cameraFlash, ImageView cameraTake,
      LinearLayout cropContainer, LinearLayout llCameraResult, CameraPreview preview,
      ImageView resultCancel, ImageView resultOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraClose = cameraClose;
    this.cameraCrop = cameraCrop;
    this.cameraFlash = cameraFlash;
    this.cameraTake = cameraTake;
    this.cropContainer = cropContainer;
    this.llCameraResult = llCameraResult;
    this.preview = preview;
    this.resultCancel = resultCancel;
    this.resultOk = resultOk;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library's inflate rather than handled here.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so the cast holds
    // only for a view inflated from activity_camera.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
