/*
 * Gives typed access to the single RecyclerView of bottom_dialog_layout. The inflate overloads
 * that take no component supply DataBindingUtil's default one and delegate to
 * ViewDataBinding.inflateInternal with that layout id. bind wraps an already inflated view instead
 * of inflating a new one. The constructor stores the RecyclerView it is handed; finding it in the
 * view tree is left to the concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;

public abstract class BottomDialogBinding extends ViewDataBinding {
  @NonNull

  public final RecyclerView recyclerView;

  public BottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; a null root leaves it
    // without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment, so the returned root
    // still has to be placed by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_dialog_layout, null, false, component);
  }

  public static BottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view comes from bottom_dialog_layout, so the binding created for that
    // layout id is this type.
    return (BottomDialogBinding)bind(component, view, R.layout.bottom_dialog_layout);
  }
}
