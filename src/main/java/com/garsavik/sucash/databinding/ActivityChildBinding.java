/*
 * Binds the activity_child layout: a LinearLayout root holding a FrameLayout container and an
 * included toolbar. bind finds the container, then the toolbar's view, and wraps that view in a
 * nested Too1barWhiteBinding, so callers reach the toolbar through the toolbar field. A missing
 * view aborts with that view's resource name.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class ActivityChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Too1barWhiteBinding toolbar;

  private ActivityChildBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull Too1barWhiteBinding toolbar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always gets the layout's root. A true flag with
    // a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(R.id.frame_container);
      if (frameContainer == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.toolbar;
      View toolbar = rootView.findViewById(com.pelrorex.health.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view has been found, so a toolbar
      // absent from the layout is reported by this method under the toolbar id.
      Too1barWhiteBinding binding_toolbar = Too1barWhiteBinding.bind(toolbar);

      return new ActivityChildBinding((LinearLayout) rootView, frameContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
