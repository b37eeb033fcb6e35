/*
 * Declares the typed holder for the firmware update tip dialog layout, keeping its cancel and
 * confirm text views, a tip view, and the tip content and title as final fields that are set once
 * in the constructor. Each static factory ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. A caller gets the same kind of holder
 * whether it inflates new views or wraps a root it already has. The overloads without a component
 * argument fill in the data binding default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come from casting the result of ViewDataBinding.inflateInternal or bind. A binding of another type
 * fails here with ClassCastException.
 */
public abstract class FirmwareUpdateTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View tipView;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTitle;

  /**
   * Subclasses pass in the views they have already found in the layout, and the local field count
   * goes unchanged to ViewDataBinding.
   */
  public FirmwareUpdateTipDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmButton, View tipView,
      TextView tipContent, TextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tipView = tipView;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public static FirmwareUpdateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. The three-argument overload does the
    // same.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the root only supplies layout parameters and the returned
   * binding's root stays outside it.
   */
  @NonNull
  public static FirmwareUpdateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirmwareUpdateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FirmwareUpdateTipDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.firmware_update_tip_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FirmwareUpdateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no layout parameters from a parent and
    // is left detached.
    return (FirmwareUpdateTipDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.firmware_update_tip_dialog_layout, null, false, component);
  }

  /**
   * This is the non-deprecated way to wrap views already inflated from this layout, and it fills
   * in the default component.
   */
  public static FirmwareUpdateTipDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmwareUpdateTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FirmwareUpdateTipDialogBinding)ViewDataBinding.bind(component, view, R.layout.firmware_update_tip_dialog_layout);
  }
}
