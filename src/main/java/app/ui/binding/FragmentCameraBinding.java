/*
 * Abstract data-binding holder for the fragment_camera layout, exposing a camera PreviewView, a
 * FrameLayout container, a CircleProgressButtonView record button and four ImageButtons for close,
 * flash, gallery and switch. The constructor stores the views a concrete subclass passes in, once.
 * The static inflate and bind overloads without a component supply DataBindingUtil's default
 * component and forward to the overloads that call ViewDataBinding with R.layout.fragment_camera
 * and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.camera.fragments.widget.CircleProgressButtonView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonFlash;

  @NonNull
  public final ImageButton buttonGallery;

  @NonNull
  public final CircleProgressButtonView buttonRecord;

  @NonNull
  public final ImageButton buttonSwitch;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final PreviewView previewView;

  /**
   * The parameters run close, record, flash, container, gallery, switch, preview, which differs
   * from the field order, so a subclass must follow the parameter list.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, CircleProgressButtonView buttonRecord, ImageButton buttonFlash,
      FrameLayout frameContainer, ImageButton buttonGallery, ImageButton buttonSwitch,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonFlash = buttonFlash;
    this.buttonGallery = buttonGallery;
    this.buttonRecord = buttonRecord;
    this.buttonSwitch = buttonSwitch;
    this.frameContainer = frameContainer;
    this.previewView = previewView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_camera being bound to a subclass of this class.
    return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached, with no layout params taken from
    // a parent.
    return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_camera tree without inflating anything.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
