/*
 * Declares the data-binding class for qa_list_layout: an item RelativeLayout, a title text view,
 * an image and a RecyclerView. Static factories call ViewDataBinding.inflateInternal to build the
 * tree from R.layout.qa_list_layout, or ViewDataBinding.bind to wrap an existing view. The
 * overloads without a component use DataBindingUtil's default one. A concrete subclass resolves
 * the four views and passes them to the protected constructor.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;

public abstract class QaListLayoutBinding extends ViewDataBinding {
    /**
     * The public fields are final and set once in the constructor, so they always refer to views
     * of the tree this binding was created for.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are in alphabetical field order (image, item, recyclerview, titleText), not the
     * slot order the subclass uses.
     */
    protected QaListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, RelativeLayout item, RecyclerView recyclerview, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.item = item;
        this.recyclerview = recyclerview;
        this.titleText = titleText;
    }

    @NonNull
    public static QaListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QaListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for qa_list_layout, typed through the explicit type
        // argument.
        return ViewDataBinding.<QaListLayoutBinding>inflateInternal(inflater,
                R.layout.qa_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static QaListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QaListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<QaListLayoutBinding>inflateInternal(inflater,
                R.layout.qa_list_layout, null, false, component);
    }

    public static QaListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QaListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the general ViewDataBinding; it only holds when the view was inflated from
        // qa_list_layout.
        return (QaListLayoutBinding) bind(component, view, R.layout.qa_list_layout);
    }
}
