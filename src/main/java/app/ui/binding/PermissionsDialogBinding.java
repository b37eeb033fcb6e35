/*
 * Declares the data binding for the permissions dialog layout: four text views for title, message
 * and two buttons, on top of ViewDataBinding. The class is abstract; every factory method here
 * delegates to ViewDataBinding, which resolves the binding for set_permissions_dialog_layout, and
 * the result is cast back to this type. Overloads without a binding component fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

/**
 * Data binding for layout 'set_permissions_dialog_layout.xml'
 */
public abstract class PermissionsDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    public PermissionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView message, TextView confirmButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.message = message;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated inflate overloads reach inflateInternal with the same layout id; this
        // one forwards parent and attach flag, while the next fixes them to null and false.
        return (PermissionsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_permissions_dialog_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PermissionsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_permissions_dialog_layout, null, false, bindingComponent);
    }

    public static PermissionsDialogBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionsDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PermissionsDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.set_permissions_dialog_layout);
    }
}
