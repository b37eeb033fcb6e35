package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

/**
 * Abstract base for one question-and-answer row. The concrete wiring of views to fields is done by
 * QaItemBindingImpl.
 */
public abstract class QaItemBinding extends ViewDataBinding {
  @D4.o9_2
  public final TextView contentText;

  @D4.o9_2
  public final TextView titleText;

  /**
   * contentText comes before titleText here. Subclasses must keep this parameter order whatever
   * slot order their mapping uses.
   */
  public QaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @D4.o9_2
  public static QaItemBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @D4.o9_2
  public static QaItemBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QaItemBinding bind(@D4.o9_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @D4.o9_2
  @Deprecated
  public static QaItemBinding inflate(@D4.o9_2 LayoutInflater inflater, @D4.q7_2 ViewGroup root,
      boolean attachToRoot, @D4.q7_2 Object component) {
    // Marked deprecated. The shorter overloads delegate here with DataBindingUtil's default
    // component.
    return (QaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qa_item_layout, root, attachToRoot, component);
  }

  @D4.o9_2
  @Deprecated
  public static QaItemBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 Object component) {
    return (QaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qa_item_layout, null, false, component);
  }

  @Deprecated
  public static QaItemBinding bind(@D4.o9_2 View view, @D4.q7_2 Object component) {
    return (QaItemBinding)bind(component, view, R.layout.qa_item_layout);
  }
}
