/*
 * Declares the data-binding class for the message list item layout, holding its title and content
 * text views, which a concrete subclass supplies. Each static factory ends in ViewDataBinding:
 * inflateInternal builds a new tree from R.layout.message_list_item, while bind wraps an existing
 * view. The overloads without a component argument fill in DataBindingUtil's default component.
 * The deprecated overloads differ only in taking that component explicitly.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public abstract class MessageListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipContent;
    @NonNull
    public final TextView tipTitle;

    /**
     * _localFieldCount is the number of observable fields the base class tracks. The subclass for
     * this layout passes 0.
     */
    protected MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tipContent, TextView tipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipContent = tipContent;
        this.tipTitle = tipTitle;
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The explicit
        // type argument lets the result be returned without a cast.
        return ViewDataBinding.<MessageListItemBinding>inflateInternal(inflater,
                R.layout.message_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MessageListItemBinding>inflateInternal(inflater,
                R.layout.message_list_item, null, false, component);
    }

    public static MessageListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the layout id, so the result is cast
        // here. The view must come from message_list_item for the cast to hold.
        return (MessageListItemBinding) bind(component, view, R.layout.message_list_item);
    }
}
