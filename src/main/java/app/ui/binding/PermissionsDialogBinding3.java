/*
 * Declares the seven view references of the permissions dialog layout on top of the data-binding
 * base class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * permissions_dialog_layout, and both bind overloads go through ViewDataBinding.bind with the same
 * layout id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * Because this class is abstract, any object these methods return must be a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PermissionsDialogBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order: confirmButton comes before agreeCheckBox, so
   * subclasses must pass views in this signature's order. _localFieldCount is passed to the base
   * class as the number of observed local fields.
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

  @NonNull
  public static PermissionsDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionsDialogBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionsDialogBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding produced for this layout extends this class; otherwise a
    // ClassCastException results.
    return (PermissionsDialogBinding3) ViewDataBinding.inflateInternal(inflater,
        R.layout.permissions_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionsDialogBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PermissionsDialogBinding3) ViewDataBinding.inflateInternal(inflater,
        R.layout.permissions_dialog_layout, null, false, component);
  }

  /**
   * Expects a view inflated from permissions_dialog_layout. The layout id is passed on so the base
   * class can produce the matching binding.
   */
  public static PermissionsDialogBinding3 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionsDialogBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (PermissionsDialogBinding3) ViewDataBinding.bind(component, view,
        R.layout.permissions_dialog_layout);
  }
}
