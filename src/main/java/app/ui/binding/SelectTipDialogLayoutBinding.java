/*
 * Holds the four TextViews of select_tip_dialog_layout for a data-binding screen, along with
 * inflate and bind entry points. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or
 * static bind with this layout id. Because the class is abstract, every instance those calls
 * return is of a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public abstract class SelectTipDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * The parameters run cancelText, confirmText, messageText, titleText, while the fields run
   * message, title, confirm, cancel. All four are TextView, so a swapped argument compiles and
   * binds the wrong view.
   */
  public SelectTipDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static SelectTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, and no parent supplies its layout params.
    return ViewDataBinding.<SelectTipDialogLayoutBinding>inflateInternal(inflater, R.layout.select_tip_dialog_layout, null, false, component);
  }

  @NonNull
  public static SelectTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the three-argument overload, so the caller's root and attach flag pass straight
    // to inflateInternal.
    return ViewDataBinding.<SelectTipDialogLayoutBinding>inflateInternal(inflater, R.layout.select_tip_dialog_layout, root, attachToRoot, component);
  }

  public static SelectTipDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTipDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to this type, so the view is expected to
    // come from select_tip_dialog_layout.
    return (SelectTipDialogLayoutBinding)bind(component, view, R.layout.select_tip_dialog_layout);
  }
}
