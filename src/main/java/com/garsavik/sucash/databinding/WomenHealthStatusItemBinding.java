/*
 * Turns an inflated women_health_status_item layout, whose root must be a LinearLayout, into a
 * binding with typed fields. inflate builds the view tree and hands it to bind. bind looks up the
 * single statusBg child and wraps it together with the root. A missing child ends in a
 * NullPointerException naming the resource, and a root of another type fails in the cast.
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
 * A view binding for the layout {@code women_health_status_item.xml}.
 *
 * <p>Use {@code inflate()} or {@code bind()} to obtain an instance.
 */
public final class WomenHealthStatusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with id {@code statusBg}.
   */
  @NonNull
  public final View statusBg;

  /**
   * Private: only bind creates instances, and only after the lookup succeeds, so neither field can
   * hold null.
   */
  private WomenHealthStatusItemBinding(@NonNull LinearLayout rootView, @NonNull View statusBg) {
    this.rootView = rootView;
    this.statusBg = statusBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WomenHealthStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WomenHealthStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; the view is added below only when asked, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.women_health_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WomenHealthStatusItemBinding bind(@NonNull View rootView) {
    // The labeled block lets a failed lookup break out while id still holds the id that was not
    // found, so the message can name it.
    int id;
    missingId: {
      id = R.id.statusBg;
      View statusBg = rootView.findViewById(id);
      if (statusBg == null) {
        break missingId;
      }

      return new WomenHealthStatusItemBinding((LinearLayout) rootView, statusBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
