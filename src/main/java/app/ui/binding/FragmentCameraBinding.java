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

/**
 * Abstract base for the camera screen. Its subclass supplies the seven views positionally.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @D4.o9_2
  public final ImageButton buttonClose;

  @D4.o9_2
  public final ImageButton buttonFlash;

  @D4.o9_2
  public final ImageButton buttonGallery;

  @D4.o9_2
  public final CircleProgressButtonView buttonRecord;

  @D4.o9_2
  public final ImageButton buttonSwitch;

  @D4.o9_2
  public final FrameLayout frameContainer;

  @D4.o9_2
  public final PreviewView previewView;

  /**
   * Parameter order (close, record, flash, container, gallery, switch, preview) differs from field
   * order. A subclass passing views by position must follow this list, not the fields.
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

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, root must be non-null.
   */
  @D4.o9_2
  public static FragmentCameraBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @D4.o9_2
  public static FragmentCameraBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCameraBinding bind(@D4.o9_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @D4.o9_2
  @Deprecated
  public static FragmentCameraBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup root, boolean attachToRoot, @D4.q7_2 Object component) {
    // Marked deprecated. All shorter inflate overloads end up here or in the next method.
    return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @D4.o9_2
  @Deprecated
  public static FragmentCameraBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 Object component) {
    return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  @Deprecated
  public static FragmentCameraBinding bind(@D4.o9_2 View view, @D4.q7_2 Object component) {
    // The cast relies on fragment_camera mapping to a subclass of this type.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
