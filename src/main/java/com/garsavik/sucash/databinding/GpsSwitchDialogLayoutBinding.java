/*
 * Declares the holder for the GPS switch dialog's title, content and confirm labels. Every inflate
 * and bind overload resolves the gps_switch_dialog_layout id and delegates to ViewDataBinding,
 * which produces the concrete subclass that assigns these fields. Overloads without a component
 * fill in DataBindingUtil's default component.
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

public abstract class GpsSwitchDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTitle;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields, along with the three
   * views already cast.
   */
  protected GpsSwitchDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, TextView tipContent, TextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public static GpsSwitchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GpsSwitchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs both the inflation and the binding; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<GpsSwitchDialogLayoutBinding>inflateInternal(inflater, R.layout.gps_switch_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GpsSwitchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GpsSwitchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<GpsSwitchDialogLayoutBinding>inflateInternal(inflater, R.layout.gps_switch_dialog_layout, null, false, component);
  }

  public static GpsSwitchDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsSwitchDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from the GPS switch dialog layout.
    return (GpsSwitchDialogLayoutBinding)bind(component, view, R.layout.gps_switch_dialog_layout);
  }
}
