/*
 * Declares the holder for the permission prompt dialog's title, content and confirm labels. The
 * static inflate and bind methods go through ViewDataBinding with this dialog's layout id, which
 * produces the concrete subclass that fills these fields. Overloads without a component argument
 * substitute DataBindingUtil's default component.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public abstract class GetPermissionsDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the Impl passes 0.
   * The three views arrive already resolved.
   */
  protected GetPermissionsDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, TextView tipContent, TextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public static GetPermissionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetPermissionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and binds it; with attachToRoot true the new view
    // is added to root.
    return ViewDataBinding.<GetPermissionsDialogLayoutBinding>inflateInternal(inflater, R.layout.get_permissions_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GetPermissionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetPermissionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches, because it passes a null root and false.
    return ViewDataBinding.<GetPermissionsDialogLayoutBinding>inflateInternal(inflater, R.layout.get_permissions_dialog_layout, null, false, component);
  }

  public static GetPermissionsDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetPermissionsDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this dialog's
    // layout.
    return (GetPermissionsDialogLayoutBinding)bind(component, view, R.layout.get_permissions_dialog_layout);
  }
}
