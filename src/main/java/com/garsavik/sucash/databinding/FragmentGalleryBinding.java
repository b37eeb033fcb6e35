/*
 * Declares the data-binding class for the gallery layout, holding a ViewPager, a ConstraintLayout
 * container and three image buttons, while the binding work is left to a subclass such as
 * FragmentGalleryBindingImpl. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * R.layout.fragment_gallery to the ViewDataBinding runtime, which inflates the layout or reads the
 * existing tree and returns the binding object.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsavik.sucash.R;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout cutoutSafeArea;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final ImageButton shareButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentGalleryBindingImpl passes 0.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ConstraintLayout cutoutSafeArea, ImageButton deleteButton,
      ViewPager photoViewPager, ImageButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cutoutSafeArea = cutoutSafeArea;
    this.deleteButton = deleteButton;
    this.photoViewPager = photoViewPager;
    this.shareButton = shareButton;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is not done here with addView;
    // attachToParent goes straight to the runtime's inflation.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this view, and the cast
    // relies on it being a FragmentGalleryBinding.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
