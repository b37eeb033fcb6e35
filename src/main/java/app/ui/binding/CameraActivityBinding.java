/*
 * Holds nine required child views of R.layout.activity_camera, among them the app's CameraPreview
 * widget, as final fields set once by the constructor. The static factories inflate that layout or
 * bind an already inflated view through ViewDataBinding.inflateInternal and ViewDataBinding.bind.
 * They cast the result to this abstract type, so a subclass has to supply the views. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.CameraPreview;

public abstract class CameraActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView cameraClose;

  @androidx.annotation.NonNull
  public final ImageView cameraCrop;

  @androidx.annotation.NonNull
  public final ImageView cameraFlash;

  @androidx.annotation.NonNull
  public final ImageView cameraTake;

  @androidx.annotation.NonNull
  public final LinearLayout cropContainer;

  @androidx.annotation.NonNull
  public final LinearLayout llCameraResult;

  /**
   * Typed as the app's CameraPreview widget, so the view bound here must be that class or a
   * subclass of it.
   */
  @androidx.annotation.NonNull
  public final CameraPreview preview;

  @androidx.annotation.NonNull
  public final ImageView resultCancel;

  @androidx.annotation.NonNull
  public final ImageView resultOk;

  /**
   * Parameters come in field-declaration order, not in the layout's index order, so a subclass
   * must put each view in the right slot; two swapped ImageViews would still compile and land in
   * the wrong fields.
   */
  public CameraActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @androidx.annotation.NonNull
  public static CameraActivityBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CameraActivityBinding inflateViewWithGroup(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the root to the given parent; with false the parent only
    // supplies layout parameters.
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CameraActivityBinding inflateViewWithGroupAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return ((CameraActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, _bindingComponent));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CameraActivityBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
    // Same as inflateViewWithGroupAndComponent with a null parent, so the view is returned
    // detached.
    return ((CameraActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, null, false, _bindingComponent));
  }

  public static CameraActivityBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraActivityBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Binds a view already inflated from activity_camera; the cast throws a ClassCastException if
    // the library maps that view to another binding class.
    return ((CameraActivityBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_camera));
  }
}
