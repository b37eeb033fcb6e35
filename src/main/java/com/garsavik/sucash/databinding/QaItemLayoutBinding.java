/*
 * Declares the data-binding class for qa_item_layout, which has a title text view and a content
 * text view. Every static factory ends in ViewDataBinding: inflateInternal builds a fresh tree
 * from R.layout.qa_item_layout, while bind wraps an existing view. The overloads without a
 * component supply DataBindingUtil's default one. A concrete subclass passes the two views to the
 * protected constructor.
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

public abstract class QaItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount tells the base class how many observable fields to track. contentText and
     * titleText are the views found in the layout.
     */
    protected QaItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static QaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component. With attachToRoot true,
        // the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates qa_item_layout and returns its binding; the explicit type
        // argument removes the need for a cast.
        return ViewDataBinding.<QaItemLayoutBinding>inflateInternal(inflater,
                R.layout.qa_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static QaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<QaItemLayoutBinding>inflateInternal(inflater,
                R.layout.qa_item_layout, null, false, component);
    }

    public static QaItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QaItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so it is cast here. The view must have
        // been built from qa_item_layout.
        return (QaItemLayoutBinding) bind(component, view, R.layout.qa_item_layout);
    }
}
