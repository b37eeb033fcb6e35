/*
 * Binding for address_item_layout that exposes its ConstraintLayout root as itemRoot and one
 * TextView. The static inflate and bind methods delegate to the data binding runtime. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated variants that take one. Those variants call inflateInternal or ViewDataBinding.bind
 * with the layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AddressItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView text;

  /**
   * itemRoot is also the layout's root view, and the subclass passes bindings[0] for it.
   */
  public AddressItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.text = text;
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the tree detached, for the caller to place.
    return (AddressItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_item_layout, null, false, component);
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent, attachToParent and the optional component go to inflateInternal unchanged.
    return (AddressItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_item_layout, parent, attachToParent, component);
  }

  public static AddressItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from address_item_layout, and casts the runtime's result to this
    // type.
    return (AddressItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.address_item_layout);
  }
}
