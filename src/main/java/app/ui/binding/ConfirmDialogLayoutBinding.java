package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract data binding for confirm_dialog_layout. The four TextViews are fixed at construction
 * and exposed as public final fields.
 */
public abstract class ConfirmDialogLayoutBinding extends ViewDataBinding {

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
    public static ConfirmDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the inflated root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @NonNull
    public static ConfirmDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted. root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @Deprecated
    @NonNull
    public static ConfirmDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result relies on the library choosing, by layout id, a binding class that extends this
        // one for confirm_dialog_layout.
        return ViewDataBinding.<ConfirmDialogLayoutBinding>inflateInternal(inflater, R.layout.confirm_dialog_layout, root, attachToRoot, component);
    }
    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @Deprecated
    @NonNull
    public static ConfirmDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConfirmDialogLayoutBinding>inflateInternal(inflater, R.layout.confirm_dialog_layout, null, false, component);
    }
    /**
     * Binds the given root View and returns a type-safe child of this Binding.
     */
    public static ConfirmDialogLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root View and returns a type-safe child of this Binding.
     */
    @Deprecated
    public static ConfirmDialogLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to be the root of a confirm_dialog_layout inflation, and the result
        // is cast to this class.
        return (ConfirmDialogLayoutBinding)bind(component, view, R.layout.confirm_dialog_layout);
    }

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields it tracks.
     * The four views are stored as given.
     */
    public ConfirmDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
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
