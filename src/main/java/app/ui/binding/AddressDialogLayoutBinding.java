/*
 * Gives typed access to the five views of the address_dialog_layout resource: a confirm TextView,
 * two RecyclerViews and two TextViews. The static inflate and bind methods hand the work to the
 * data binding runtime, which builds the concrete subclass and passes the views into the
 * constructor. Overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Every creation path therefore ends in inflateInternal
 * or ViewDataBinding.bind with this layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AddressDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The fields are final and set only here. A subclass must pass the views it found in the tree in
   * the order of these parameters.
   */
  public AddressDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, RecyclerView recyclerView1, RecyclerView recyclerView2,
      TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static AddressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's XML layout params are not resolved against any
    // container, and the caller adds the returned root itself.
    return (AddressDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_dialog_layout, null, false, component);
  }

  @NonNull
  public static AddressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (AddressDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_dialog_layout, parent, attachToParent, component);
  }

  public static AddressDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from address_dialog_layout, and casts the runtime's result
    // to this type.
    return (AddressDialogLayoutBinding) ViewDataBinding.bind(component, view, R.layout.address_dialog_layout);
  }
}
