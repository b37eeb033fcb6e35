/*
 * Abstract data-binding holder for the dialog_choose_date layout, exposing a title TextView, three
 * WheelView pickers for year, month and day, and cancel and confirm TextViews as final fields set
 * once by the constructor. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand
 * R.layout.dialog_choose_date to ViewDataBinding, which builds the concrete binding for that
 * layout, and then cast the result back to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.wu.pickerview.view.WheelView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogChooseDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNumberChoseCancel;

  @NonNull
  public final TextView btnNumberChoseSure;

  @NonNull
  public final TextView tvDialogChoseDateTitle;

  @NonNull
  public final WheelView wheelviewDateChoseDay;

  @NonNull
  public final WheelView wheelviewDateChoseMonth;

  @NonNull
  public final WheelView wheelviewDateChoseYear;

  /**
   * The parameters run cancel, confirm, title, day, month, year, which is not the field order, so
   * a subclass must pass its views in this parameter order.
   */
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

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so with true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChooseDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a subclass of this class.
    return (DialogChooseDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a parent and comes back
    // detached.
    return (DialogChooseDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_date, null, false, component);
  }

  @Deprecated
  public static DialogChooseDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated, so no inflation happens here and the view must
    // come from dialog_choose_date.
    return (DialogChooseDateBinding)bind(component, view, R.layout.dialog_choose_date);
  }
}
