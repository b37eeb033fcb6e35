/*
 * Declares the data-binding class for the message list item layout, with TextViews for content and
 * title. All four inflate overloads end in ViewDataBinding.inflateInternal with this layout, and
 * both bind overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class is abstract, so objects of this type come from a subclass. The static methods below
 * cast what ViewDataBinding returns to this type.
 */
public abstract class MessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  public MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns an item with no parent that is not attached. It calls the
    // component-only overload, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.message_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.message_list_item, null, false, component);
  }

  public static MessageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageListItemBinding) ViewDataBinding.bind(component, view,
        R.layout.message_list_item);
  }
}
