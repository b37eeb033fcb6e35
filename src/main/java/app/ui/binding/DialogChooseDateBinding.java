package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.wu.pickerview.view.WheelView;

/**
 * Abstract base for the date chooser dialog. Subclasses pass the views positionally in the order
 * cancel, sure, title, day, month, year.
 */
public abstract class DialogChooseDateBinding extends ViewDataBinding {
  @D4.o9_2
  public final TextView btnNumberChoseCancel;

  @D4.o9_2
  public final TextView btnNumberChoseSure;

  @D4.o9_2
  public final TextView tvDialogChoseDateTitle;

  @D4.o9_2
  public final WheelView wheelviewDateChoseDay;

  @D4.o9_2
  public final WheelView wheelviewDateChoseMonth;

  @D4.o9_2
  public final WheelView wheelviewDateChoseYear;

  public DialogChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNumberChoseCancel, TextView btnNumberChoseSure,
      TextView tvDialogChoseDateTitle, WheelView wheelviewDateChoseDay,
      WheelView wheelviewDateChoseMonth, WheelView wheelviewDateChoseYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNumberChoseCancel = btnNumberChoseCancel;
    this.btnNumberChoseSure = btnNumberChoseSure;
    this.tvDialogChoseDateTitle = tvDialogChoseDateTitle;
    this.wheelviewDateChoseDay = wheelviewDateChoseDay;
    this.wheelviewDateChoseMonth = wheelviewDateChoseMonth;
    this.wheelviewDateChoseYear = wheelviewDateChoseYear;
  }

  /**
   * Uses the default component set on DataBindingUtil. When attachToRoot is true, root must be
   * non-null.
   */
  @D4.o9_2
  public static DialogChooseDateBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @D4.o9_2
  public static DialogChooseDateBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout ID tells data binding which generated class to create for this view.
   */
  public static DialogChooseDateBinding bind(@D4.o9_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The overloads without a component all end up here or in the next method,
   * with the default component.
   */
  @D4.o9_2
  @Deprecated
  public static DialogChooseDateBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup root, boolean attachToRoot, @D4.q7_2 Object component) {
    return (DialogChooseDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_date, root, attachToRoot, component);
  }

  @D4.o9_2
  @Deprecated
  public static DialogChooseDateBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 Object component) {
    return (DialogChooseDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_date, null, false, component);
  }

  @Deprecated
  public static DialogChooseDateBinding bind(@D4.o9_2 View view, @D4.q7_2 Object component) {
    // The cast relies on dialog_choose_date mapping to a subclass of this type.
    return (DialogChooseDateBinding)bind(component, view, R.layout.dialog_choose_date);
  }
}
