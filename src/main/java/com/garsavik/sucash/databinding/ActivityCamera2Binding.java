/*
 * Declares the data-binding base type for the activity_camera2 layout and exposes its
 * FragmentContainerView as a field. Every static inflate and bind method passes the layout id to
 * ViewDataBinding helpers, which create the concrete subclass. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garsavik.sucash.R;

public abstract class ActivityCamera2Binding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Called by the subclass with the view it collected. _localFieldCount is the number of
   * observable fields the subclass tracks, and ActivityCamera2BindingImpl passes 0.
   */
  protected ActivityCamera2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCamera2Binding>inflateInternal(inflater, R.layout.activity_camera2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCamera2Binding>inflateInternal(inflater, R.layout.activity_camera2, null, false, component);
  }

  @NonNull
  public static ActivityCamera2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCamera2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so this cast holds
    // only for a view inflated from activity_camera2.
    return (ActivityCamera2Binding)bind(component, view, R.layout.activity_camera2);
  }
}
