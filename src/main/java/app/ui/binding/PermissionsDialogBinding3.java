package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import D4.o9_2;
import D4.q7_2;

/**
 * Abstract, so instances only come from subclasses. Every static method returns the result of a
 * ViewDataBinding call, cast to this type.
 */
public abstract class PermissionsDialogBinding3 extends ViewDataBinding {
  @o9_2
  public final TextView cancelButton;

  @o9_2
  public final CheckBox agreeCheckBox;

  @o9_2
  public final TextView confirmButton;

  @o9_2
  public final TextView extraText;

  @o9_2
  public final TextView footerText;

  @o9_2
  public final TextView messageText;

  @o9_2
  public final TextView titleText;

  /**
   * Parameters put confirmButton before agreeCheckBox, unlike the field order, so callers must
   * match this signature.
   */
  public PermissionsDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, CheckBox agreeCheckBox, TextView extraText,
      TextView footerText, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.agreeCheckBox = agreeCheckBox;
    this.extraText = extraText;
    this.footerText = footerText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * Equivalent to inflateWithComponent: a null parent and no attaching.
   */
  @o9_2
  public static PermissionsDialogBinding3 inflate(@o9_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.M5_2.I9());
  }

  @o9_2
  public static PermissionsDialogBinding3 inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.M5_2.I9());
  }

  @o9_2
  @Deprecated
  public static PermissionsDialogBinding3 inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup root, boolean attachToRoot, @q7_2 Object component) {
    // The cast throws ClassCastException if the returned binding is not a
    // PermissionsDialogBinding3.
    return (PermissionsDialogBinding3) ViewDataBinding.t4(inflater,
        R.layout.permissions_dialog_layout, root, attachToRoot, component);
  }

  @o9_2
  @Deprecated
  public static PermissionsDialogBinding3 inflateWithComponent(@o9_2 LayoutInflater inflater,
      @q7_2 Object component) {
    return (PermissionsDialogBinding3) ViewDataBinding.t4(inflater,
        R.layout.permissions_dialog_layout, null, false, component);
  }

  public static PermissionsDialogBinding3 bind(@o9_2 View view) {
    return bind(view, androidx.databinding.M5_2.I9());
  }

  @Deprecated
  public static PermissionsDialogBinding3 bind(@o9_2 View view, @q7_2 Object component) {
    // Uses the same layout id as the inflate methods; all four must name the same layout.
    return (PermissionsDialogBinding3) ViewDataBinding.I9(component, view,
        R.layout.permissions_dialog_layout);
  }
}
