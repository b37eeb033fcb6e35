package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

/**
 * Data-binding base for address_item_layout. itemRoot is the layout's root, and text is its one
 * child.
 */
public abstract class AddressItemLayoutBinding extends ViewDataBinding {
  @D4.o9_2
  public final ConstraintLayout itemRoot;

  @D4.o9_2
  public final TextView text;

  public AddressItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.text = text;
  }

  @D4.o9_2
  public static AddressItemLayoutBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @D4.o9_2
  public static AddressItemLayoutBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 Object component) {
    // Always inflated with no parent and unattached.
    return (AddressItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_item_layout, null, false, component);
  }

  @D4.o9_2
  public static AddressItemLayoutBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the attach to succeed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @D4.o9_2
  public static AddressItemLayoutBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent,
      @D4.q7_2 Object component) {
    return (AddressItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_item_layout, parent, attachToParent, component);
  }

  public static AddressItemLayoutBinding bind(@D4.o9_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemLayoutBinding bind(@D4.o9_2 View view, @D4.q7_2 Object component) {
    // The layout id passed here must match the layout that view was inflated from.
    return (AddressItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.address_item_layout);
  }
}
