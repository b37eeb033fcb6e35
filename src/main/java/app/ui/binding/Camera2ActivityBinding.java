/*
 * Gives typed access to a layout whose one bound view is a FragmentContainerView, through data
 * binding. The static factories either inflate R.layout.activity_camera2 or bind a view already
 * inflated from it. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * the result is cast to this abstract type, so a subclass has to supply the view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garsavik.sucash.R;

public abstract class Camera2ActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps out of the inflated layout.
   */
  @androidx.annotation.NonNull
  public final FragmentContainerView fragmentContainer;

  public Camera2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @androidx.annotation.NonNull
  public static Camera2ActivityBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root view is detached and the caller must
    // add it to a view tree.
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static Camera2ActivityBinding inflateViewWithGroup(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static Camera2ActivityBinding inflateViewWithGroupAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast succeeds only if the library maps this layout to a subclass of this type; otherwise
    // a ClassCastException is thrown here.
    return ((Camera2ActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera2, root, attachToRoot, _bindingComponent));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static Camera2ActivityBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
    return ((Camera2ActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera2, null, false, _bindingComponent));
  }

  public static Camera2ActivityBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Camera2ActivityBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return ((Camera2ActivityBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_camera2));
  }
}
