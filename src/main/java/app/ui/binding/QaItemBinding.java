/*
 * Abstract data-binding holder for qa_item_layout, with a title TextView and a content TextView.
 * The inflate and bind overloads without a component supply DataBindingUtil's default component
 * and delegate to the overloads that take one. Those inflate or bind through ViewDataBinding with
 * R.layout.qa_item_layout and cast the result to this type.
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

public abstract class QaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * content comes before title in the parameters, which is why the subclass passes array slot 2
   * before slot 1.
   */
  public QaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static QaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root.
    return (QaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qa_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qa_item_layout, null, false, component);
  }

  @Deprecated
  public static QaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a qa_item_layout tree for the cast to hold.
    return (QaItemBinding)bind(component, view, R.layout.qa_item_layout);
  }
}
