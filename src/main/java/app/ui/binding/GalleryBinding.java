/*
 * Declares typed view fields for the fragment_gallery layout under the data binding library and
 * leaves binding logic to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout ID. The library
 * then creates the concrete binding and returns it as this type. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() in place of an explicit binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class GalleryBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageButton backButton;

    @androidx.annotation.NonNull
    public final ConstraintLayout cutoutSafeArea;

    @androidx.annotation.NonNull
    public final ImageButton deleteButton;

    @androidx.annotation.NonNull
    public final ViewPager photoViewPager;

    @androidx.annotation.NonNull
    public final ImageButton shareButton;

    /**
     * The subclass passes in views it has already resolved from the inflated tree.
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed local fields
     * by it.
     */
    public GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ConstraintLayout cutoutSafeArea, ImageButton deleteButton, ViewPager photoViewPager, ImageButton shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cutoutSafeArea = cutoutSafeArea;
        this.deleteButton = deleteButton;
        this.photoViewPager = photoViewPager;
        this.shareButton = shareButton;
    }

    @androidx.annotation.NonNull
    public static GalleryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GalleryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRootIfTrue) {
        return inflate(inflater, root, attachToRootIfTrue, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GalleryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRootIfTrue, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_gallery and binds it in one step. It attaches to root
        // only when attachToRootIfTrue is set.
        return ViewDataBinding.inflateInternal(inflater, com.garsavik.sucash.R.layout.fragment_gallery, root, attachToRootIfTrue, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GalleryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument form, with no parent and no attachment, so the returned root
        // is detached.
        return ViewDataBinding.inflateInternal(inflater, com.garsavik.sucash.R.layout.fragment_gallery, null, false, bindingComponent);
    }

    public static GalleryBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GalleryBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the library mapping fragment_gallery to a GalleryBinding subclass.
        // The view must be the root of that layout.
        return (GalleryBinding) ViewDataBinding.bind(bindingComponent, view, com.garsavik.sucash.R.layout.fragment_gallery);
    }
}
