/*
 * Declares typed view fields for the camera layout on top of the data-binding runtime. The static
 * inflate and bind methods route through ViewDataBinding with a binding component, and a concrete
 * subclass supplies the views and the rebinding logic. Overloads without a component fall back to
 * DataBindingUtil's default component; those that take one are deprecated.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.camera.fragments.widget.CircleProgressButtonView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPhotoView;

  @NonNull
  public final CircleProgressButtonView btnRecord;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivTorch;

  @NonNull
  public final PreviewView previewView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments arrive
   * already cast from its mapped bindings array.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPhotoView, CircleProgressButtonView btnRecord, ImageButton btnSwitchCamera,
      FrameLayout container, ImageButton ivBack, ImageButton ivTorch, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhotoView = btnPhotoView;
    this.btnRecord = btnRecord;
    this.btnSwitchCamera = btnSwitchCamera;
    this.container = container;
    this.ivBack = ivBack;
    this.ivTorch = ivTorch;
    this.previewView = previewView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the camera layout, attaching to root when attachToRoot is true, and
    // returns the binding for it typed by the explicit type argument.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, with the caller's component passed through.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves a binding for the view against the camera layout ID; the
    // cast assumes that binding is a FragmentCameraBinding.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
