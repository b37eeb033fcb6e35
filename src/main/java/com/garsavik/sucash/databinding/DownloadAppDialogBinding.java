/*
 * Declares the data-binding base for the download dialog layout, exposing its title, description,
 * progress row, progress bar and progress text, plus a button row with cancel and confirm. Each
 * inflate and bind overload either takes a binding component or fetches DataBindingUtil's default,
 * then delegates to ViewDataBinding, which creates the concrete binding registered for
 * download_app_dialog. The fields are final and are set once, by the protected constructor that a
 * subclass calls with views it has already found.
 */
package com.garsavik.sucash.databinding;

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
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView describe;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView progresstext;

  @NonNull
  public final TextView tipTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * concrete subclass passes 0.
   */
  protected DownloadAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView describe, LinearLayout llButton,
      ProgressBar progressBar, LinearLayout progressLl, TextView progresstext, TextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.describe = describe;
    this.llButton = llButton;
    this.progressBar = progressBar;
    this.progressLl = progressLl;
    this.progresstext = progresstext;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DownloadAppDialogBinding>inflateInternal(inflater, R.layout.download_app_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<DownloadAppDialogBinding>inflateInternal(inflater, R.layout.download_app_dialog, null, false, component);
  }

  public static DownloadAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding class by layout id; the cast expects that id
    // to resolve to a DownloadAppDialogBinding.
    return (DownloadAppDialogBinding)bind(component, view, R.layout.download_app_dialog);
  }
}
