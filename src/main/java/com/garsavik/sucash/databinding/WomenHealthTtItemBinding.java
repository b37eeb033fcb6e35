/*
 * Wraps an inflated women_health_tt_item layout, whose root must be a LinearLayout, together with
 * its ivTth1 child. Both inflate overloads end in bind, which finds that child, then casts the
 * root and builds the binding. A missing child raises a NullPointerException carrying the resource
 * name of the id that failed.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

/**
 * A view binding for the layout {@code women_health_tt_item.xml}.
 *
 * <p>Use {@code inflate()} or {@code bind()} to obtain an instance.
 */
public final class WomenHealthTtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with id {@code iv_tth1}.
   */
  @NonNull
  public final View ivTth1;

  private WomenHealthTtItemBinding(@NonNull LinearLayout rootView, @NonNull View ivTth1) {
    this.rootView = rootView;
    this.ivTth1 = ivTth1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WomenHealthTtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params resolved from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WomenHealthTtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.women_health_tt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WomenHealthTtItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is taken from com.pelrorex.health.R, so the lookup finds the child only if the
      // inflated view carries that same integer id.
      id = com.pelrorex.health.R.id.iv_tth1;
      View ivTth1 = rootView.findViewById(id);
      if (ivTth1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WomenHealthTtItemBinding((LinearLayout) rootView, ivTth1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
