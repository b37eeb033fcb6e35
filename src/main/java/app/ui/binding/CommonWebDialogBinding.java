/*
 * Gives typed access to the views of common_web_dialog_layout: a title, agree and unagree labels
 * and a WebView. The overloads without a component pick DataBindingUtil's default one and delegate
 * to ViewDataBinding.inflateInternal with that layout id. bind wraps a view already inflated from
 * it. The constructor only stores the four views, which the concrete subclass looks up and passes
 * in a fixed parameter order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;

public abstract class CommonWebDialogBinding extends ViewDataBinding {
  @NonNull

  public final TextView agree;

  @NonNull

  public final TextView title;

  @NonNull

  public final TextView unagree;

  @NonNull

  public final WebView webView;

  /**
   * Parameters arrive in the order agree, title, unagree, webView, so a caller building this from
   * a bindings array must cast each slot into the matching position.
   */
  public CommonWebDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, TextView title, TextView unagree, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.title = title;
    this.unagree = unagree;
    this.webView = webView;
  }

  @NonNull
  public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog layout is added to root; a null root gives it no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_web_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment; the caller places
    // the returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_web_dialog_layout, null, false, component);
  }

  public static CommonWebDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from common_web_dialog_layout, so the binding created for
    // it is this type.
    return (CommonWebDialogBinding)bind(component, view, R.layout.common_web_dialog_layout);
  }
}
