/*
 * Wraps the root of the fragment_photograph layout in a typed holder that keeps no child
 * references. Either inflate overload inflates the layout and passes the root to bind, or callers
 * can call bind directly on a view they already inflated. getRoot returns that same root every
 * time.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentPhotographBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPhotographBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach lets the parent supply layout params, while the call
    // returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotographBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a ConstraintLayout; any other class throws
    // ClassCastException here.
    return new FragmentPhotographBinding((ConstraintLayout) rootView);
  }
}
