/*
 * Binding for bankcard_date_picker_view that exposes two TextViews and a DatePicker. Creation goes
 * through the data binding runtime. The component-free inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call inflateInternal or ViewDataBinding.bind with this layout id and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.wu.pickerview.DatePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BankcardDatePickerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final DatePicker pickerView;

  /**
   * The subclass passes in the views it found in the tree, and the final fields are never
   * reassigned.
   */
  public BankcardDatePickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelView, TextView confirmView, DatePicker pickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.pickerView = pickerView;
  }

  @NonNull
  public static BankcardDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankcardDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root detached, and its XML layout params are not
    // resolved against a container.
    return (BankcardDatePickerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bankcard_date_picker_view, null, false, component);
  }

  @NonNull
  public static BankcardDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankcardDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent, attachToParent and the optional component go to inflateInternal unchanged.
    return (BankcardDatePickerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bankcard_date_picker_view, parent, attachToParent, component);
  }

  public static BankcardDatePickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardDatePickerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from bankcard_date_picker_view, and casts the result to this type.
    return (BankcardDatePickerViewBinding) ViewDataBinding.bind(component, view, R.layout.bankcard_date_picker_view);
  }
}
