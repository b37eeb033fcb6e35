/*
 * Holds the item_sprot_title layout, whose root is a single TextView exposed both as the root and
 * as tvSportName. bind needs no id lookups: it only checks for null and casts the given view.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class ItemSprotTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSportName;

  private ItemSprotTitleBinding(@NonNull TextView rootView, @NonNull TextView tvSportName) {
    this.rootView = rootView;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSprotTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSprotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sprot_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSprotTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null view from becoming the
    // root; it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a view that is not a TextView throws ClassCastException
    // here.
    TextView tvSportName = (TextView) rootView;

    return new ItemSprotTitleBinding((TextView) rootView, tvSportName);
  }
}
