package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 权限tips框
 */
public abstract class PermissionsTipsDialogBinding extends ViewDataBinding {

    /**
     * The four TextViews are set once in the constructor and read directly through these public
     * fields.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView confirmButton;
    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @NonNull
    public static PermissionsTipsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Defaults the component and inflates with no parent, so the root stays unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @NonNull
    public static PermissionsTipsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted. root and attachToRoot are passed through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @Deprecated
    @NonNull
    public static PermissionsTipsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result relies on the library picking, by the permissions_tips_dialog layout id, a
        // binding class that extends this one.
        return ViewDataBinding.<PermissionsTipsDialogBinding>inflateInternal(inflater, R.layout.permissions_tips_dialog, root, attachToRoot, component);
    }
    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @Deprecated
    @NonNull
    public static PermissionsTipsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PermissionsTipsDialogBinding>inflateInternal(inflater, R.layout.permissions_tips_dialog, null, false, component);
    }
    /**
     * Binds the given root View and returns a type-safe child of this Binding.
     */
    public static PermissionsTipsDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root View and returns a type-safe child of this Binding.
     */
    @Deprecated
    public static PermissionsTipsDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be the root of a permissions_tips_dialog inflation, and the result is
        // cast to this class.
        return (PermissionsTipsDialogBinding)bind(component, view, R.layout.permissions_tips_dialog);
    }

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views are
     * stored in the order given.
     */
    public PermissionsTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView contentText
        , android.widget.TextView cancelButton
        , android.widget.TextView confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}
