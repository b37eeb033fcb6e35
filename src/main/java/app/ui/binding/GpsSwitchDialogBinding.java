/*
 * Declares an abstract data-binding class for gps_switch_dialog_layout, with typed fields for the
 * confirm, tipContent and tipTitle TextViews. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The object returned is a
 * concrete subclass that the data-binding library creates and that is then cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GpsSwitchDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTitle;

  /**
   * The three views are stored as given; the base constructor keeps the component, the root and
   * the count of observed local fields.
   */
  public GpsSwitchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView tipContent, TextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public static GpsSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GpsSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated view is not attached anywhere, and its layout params are not
    // resolved against a parent.
    return (GpsSwitchDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gps_switch_dialog_layout, null, false, component);
  }

  @NonNull
  public static GpsSwitchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GpsSwitchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is the path the other inflate overloads reach, and root and attachToRoot are passed
    // through unchanged.
    return (GpsSwitchDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gps_switch_dialog_layout, root, attachToRoot, component);
  }

  public static GpsSwitchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsSwitchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates a binding for a view that is already inflated, using this
    // layout id; the cast requires that binding to be a subclass of this type.
    return (GpsSwitchDialogBinding)ViewDataBinding.bind(component, view, R.layout.gps_switch_dialog_layout);
  }
}
