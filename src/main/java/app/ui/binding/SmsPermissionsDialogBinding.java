/*
 * Declares the data binding base for a dialog layout with a title, a content text and a confirm
 * button. Every factory call goes through the data binding runtime. Overloads called without a
 * component fill in the default one from DataBindingUtil, and each result is cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;

public abstract class SmsPermissionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTitle;

  public SmsPermissionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView tipContent, TextView tipTitle) {
    // _localFieldCount is passed straight to ViewDataBinding; the three views are then stored
    // exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  public static SmsPermissionsDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsPermissionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this specific layout resource; the result is cast down, so a binding of
    // another class would throw ClassCastException.
    return (SmsPermissionsDialogBinding)ViewDataBinding.bind(component, view, R.layout.sms_permissions_dialog_layout);
  }

  @NonNull
  public static SmsPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest overload chains through the component variant at the end, which inflates with
    // no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmsPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmsPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one call, using the given
    // root and attachToRoot.
    return (SmsPermissionsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sms_permissions_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmsPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmsPermissionsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sms_permissions_dialog_layout, null, false, component);
  }
}
