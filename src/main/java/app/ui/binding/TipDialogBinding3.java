/*
 * Declares an abstract data-binding class for tip_dialog_layout, with typed fields for the
 * tipTitle and tipContent TextViews and the tipIcon ImageView. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads that take
 * no component use DataBindingUtil.getDefaultComponent(). The data-binding library creates the
 * concrete subclass, which is then cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TipDialogBinding3 extends ViewDataBinding {

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final ImageView tipIcon;

  /**
   * The constructor takes the views in the order tipTitle, tipContent, tipIcon, and a concrete
   * subclass must pass them in that order.
   */
  public TipDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipTitle, TextView tipContent, ImageView tipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTitle = tipTitle;
    this.tipContent = tipContent;
    this.tipIcon = tipIcon;
  }

  @NonNull
  public static TipDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view tree stands alone until the
    // caller adds it somewhere.
    return (TipDialogBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.tip_dialog_layout, null, false, component);
  }

  @NonNull
  public static TipDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The other inflate overloads all end here, and root and attachToRoot are passed through as
    // given.
    return (TipDialogBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.tip_dialog_layout, root, attachToRoot, component);
  }

  public static TipDialogBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipDialogBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast succeeds only if the library's binding for
    // tip_dialog_layout extends this class.
    return (TipDialogBinding3)ViewDataBinding.bind(component, view, R.layout.tip_dialog_layout);
  }
}
