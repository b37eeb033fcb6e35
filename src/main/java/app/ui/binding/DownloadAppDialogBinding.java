/*
 * Holds the views of the download_app_dialog layout for a data-binding screen and gives it inflate
 * and bind entry points. Each overload that takes no component passes DataBindingUtil's default
 * component to the matching deprecated overload. That overload then calls into ViewDataBinding
 * with this layout id: inflateInternal for inflating, and the static bind for an existing view.
 * Because the class is abstract, every instance those calls return is of a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public abstract class DownloadAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView cancelText;

  /**
   * The parameters run contentText, cancelText, confirmText, buttonLayout, progressBar,
   * contentLayout, messageText, titleText, which is not the field order. Four TextView arguments
   * share a type, so swapping two of them still compiles and binds the wrong views.
   */
  public DownloadAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView cancelText, TextView confirmText, LinearLayout buttonLayout,
      ProgressBar progressBar, LinearLayout contentLayout, TextView messageText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.confirmText = confirmText;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.titleText = titleText;
    this.contentText = contentText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false leaves the inflated view detached, and no parent supplies
    // its layout params.
    return ViewDataBinding.<DownloadAppDialogBinding>inflateInternal(inflater, R.layout.download_app_dialog, null, false, component);
  }

  @NonNull
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used by the three-argument overload, so a caller-supplied root and attach flag reach
    // inflateInternal unchanged.
    return ViewDataBinding.<DownloadAppDialogBinding>inflateInternal(inflater, R.layout.download_app_dialog, root, attachToRoot, component);
  }

  public static DownloadAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view passed in is expected to come from
    // download_app_dialog.
    return (DownloadAppDialogBinding)bind(component, view, R.layout.download_app_dialog);
  }
}
