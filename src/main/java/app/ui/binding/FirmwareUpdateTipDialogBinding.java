package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

import D4.o9_2;
import D4.q7_2;

/**
 * Instances come from casting the result of ViewDataBinding.t4 or I9. A binding of another type
 * fails here with ClassCastException.
 */
public abstract class FirmwareUpdateTipDialogBinding extends ViewDataBinding {
  @o9_2
  public final TextView cancelButton;

  @o9_2
  public final TextView confirmButton;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View methods.
   */
  @o9_2
  public final View tipView;

  @o9_2
  public final TextView tipContent;

  @o9_2
  public final TextView tipTitle;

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

  @o9_2
  public static FirmwareUpdateTipDialogBinding inflate(@o9_2 LayoutInflater inflater) {
    // Uses androidx.databinding.M5_2.I9() as the component. The three-argument overload does the
    // same.
    return inflate(inflater, androidx.databinding.M5_2.I9());
  }

  @o9_2
  public static FirmwareUpdateTipDialogBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.M5_2.I9());
  }

  @Deprecated
  @o9_2
  public static FirmwareUpdateTipDialogBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup root, boolean attachToRoot, @q7_2 Object component) {
    return (FirmwareUpdateTipDialogBinding)ViewDataBinding.t4(inflater, R.layout.firmware_update_tip_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @o9_2
  public static FirmwareUpdateTipDialogBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (FirmwareUpdateTipDialogBinding)ViewDataBinding.t4(inflater, R.layout.firmware_update_tip_dialog_layout, null, false, component);
  }

  public static FirmwareUpdateTipDialogBinding bind(@o9_2 View view) {
    return bind(view, androidx.databinding.M5_2.I9());
  }

  @Deprecated
  public static FirmwareUpdateTipDialogBinding bind(@o9_2 View view, @q7_2 Object component) {
    return (FirmwareUpdateTipDialogBinding)ViewDataBinding.I9(component, view, R.layout.firmware_update_tip_dialog_layout);
  }
}
