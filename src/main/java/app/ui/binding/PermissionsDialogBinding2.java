/*
 * Declares the data-binding type for the permissions-dialog layout. It has six TextView fields,
 * filled by a subclass constructor, plus static inflate and bind entry points that delegate to
 * ViewDataBinding with this layout id. The overloads without a component fill in DataBindingUtil's
 * default component, so every path ends in inflateInternal or ViewDataBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garsavik.sucash.R;

public abstract class PermissionsDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTitle;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the subclass
   * in this document passes 0.
   */
  public PermissionsDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView cancelText, TextView nextButton, TextView settingButton,
      TextView tipContent, TextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cancelText = cancelText;
    this.nextButton = nextButton;
    this.settingButton = settingButton;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public static PermissionsDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionsDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionsDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal is generic in its return type, so the binding created for the inflated
    // layout comes back as this class without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.get_permissions_dialog_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PermissionsDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.get_permissions_dialog_layout, null, false, component);
  }

  public static PermissionsDialogBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionsDialogBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for view is not of this type.
    return (PermissionsDialogBinding2) ViewDataBinding.bind(component, view, R.layout.get_permissions_dialog_layout);
  }
}
