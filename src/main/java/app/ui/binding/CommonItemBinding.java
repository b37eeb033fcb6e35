/*
 * Gives typed access to the root ConstraintLayout and the text view of common_item_layout. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps an existing view. Unlike
 * most of these bindings, the root layout is a field of this abstract class, so the concrete
 * subclass passes it in through the constructor together with the text view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;

public abstract class CommonItemBinding extends ViewDataBinding {
  @NonNull

  public final ConstraintLayout rootLayout;

  @NonNull

  public final TextView text;

  public CommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView text) {
    // The local field count sets how many observable fields ViewDataBinding tracks; the Impl
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the item to root; a null root leaves it without parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned item view
    // to its container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_item_layout, null, false, component);
  }

  public static CommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from common_item_layout, whose registered binding is
    // this type.
    return (CommonItemBinding)bind(component, view, R.layout.common_item_layout);
  }
}
