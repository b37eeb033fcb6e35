/*
 * Declares the data-binding class for the permissions dialog layout. It exposes a title, a content
 * text, one agreement text with its check box, and reject and confirm text views. The static
 * inflate and bind methods route to ViewDataBinding.inflateInternal or bind with the
 * permissions_dialog_layout id, using DataBindingUtil's default component unless the deprecated
 * overloads are given one. A concrete subclass resolves the six views and passes them to the
 * protected constructor.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public abstract class PermissionsDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreement1;
    @NonNull
    public final CheckBox agreement1Check;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView reject;
    @NonNull
    public final TextView tipContent;
    @NonNull
    public final TextView tipTitle;

    /**
     * Parameters follow the alphabetical field order, not the slot order the subclass uses, so
     * each slot must be matched to the right parameter there.
     */
    protected PermissionsDialogLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView agreement1, CheckBox agreement1Check, TextView confirm,
            TextView reject, TextView tipContent, TextView tipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement1 = agreement1;
        this.agreement1Check = agreement1Check;
        this.confirm = confirm;
        this.reject = reject;
        this.tipContent = tipContent;
        this.tipTitle = tipTitle;
    }

    @NonNull
    public static PermissionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PermissionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for permissions_dialog_layout, typed through the explicit
        // type argument.
        return ViewDataBinding.<PermissionsDialogLayoutBinding>inflateInternal(inflater,
                R.layout.permissions_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PermissionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller adds the returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PermissionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PermissionsDialogLayoutBinding>inflateInternal(inflater,
                R.layout.permissions_dialog_layout, null, false, component);
    }

    public static PermissionsDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionsDialogLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from permissions_dialog_layout.
        return (PermissionsDialogLayoutBinding) bind(component, view, R.layout.permissions_dialog_layout);
    }
}
