package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.wu.pickerview.DatePicker;

/**
 * Data-binding base for bankcard_date_picker_view, holding cancel and confirm text views and a
 * DatePicker. The subclass supplies them from its bindings array.
 */
public abstract class BankcardDatePickerViewBinding extends ViewDataBinding {
  @D4.o9_2
  public final TextView cancelView;

  @D4.o9_2
  public final TextView confirmView;

  @D4.o9_2
  public final DatePicker pickerView;

  public BankcardDatePickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelView, TextView confirmView, DatePicker pickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.pickerView = pickerView;
  }

  @D4.o9_2
  public static BankcardDatePickerViewBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    // Without a component, DataBindingUtil's default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @D4.o9_2
  public static BankcardDatePickerViewBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container.
    return (BankcardDatePickerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bankcard_date_picker_view, null, false, component);
  }

  @D4.o9_2
  public static BankcardDatePickerViewBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @D4.o9_2
  public static BankcardDatePickerViewBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent,
      @D4.q7_2 Object component) {
    return (BankcardDatePickerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bankcard_date_picker_view, parent, attachToParent, component);
  }

  public static BankcardDatePickerViewBinding bind(@D4.o9_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardDatePickerViewBinding bind(@D4.o9_2 View view,
      @D4.q7_2 Object component) {
    // The layout id selects the binding for view, so view must come from
    // bankcard_date_picker_view.
    return (BankcardDatePickerViewBinding) ViewDataBinding.bind(component, view, R.layout.bankcard_date_picker_view);
  }
}
