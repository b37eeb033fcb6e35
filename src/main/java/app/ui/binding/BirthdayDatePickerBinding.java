/*
 * Gives typed access to the three views of the birthday date picker layout: a cancel label, a
 * confirm label and a DatePickerView. Each inflate overload that lacks a component fills in
 * DataBindingUtil's default component, and all of them end in ViewDataBinding.inflateInternal with
 * birthday_date_picker_view. bind wraps a view already inflated from that layout. The constructor
 * only stores the views it is handed, so locating them in the hierarchy is up to the concrete
 * subclass.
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
import com.wu.pickerview.DatePickerView;

public abstract class BirthdayDatePickerBinding extends ViewDataBinding {
  @NonNull

  public final TextView cancelView;

  @NonNull

  public final TextView confirmView;

  @NonNull

  public final DatePickerView pickerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track;
   * the Impl subclass passes 0.
   */
  public BirthdayDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, TextView confirmView, DatePickerView pickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.pickerView = pickerView;
  }

  @NonNull
  public static BirthdayDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BirthdayDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BirthdayDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root it gets no
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.birthday_date_picker_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BirthdayDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.birthday_date_picker_view, null, false, component);
  }

  public static BirthdayDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirthdayDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from birthday_date_picker_view, so the binding
    // created for that layout id is of this type.
    return (BirthdayDatePickerBinding)bind(component, view, R.layout.birthday_date_picker_view);
  }
}
