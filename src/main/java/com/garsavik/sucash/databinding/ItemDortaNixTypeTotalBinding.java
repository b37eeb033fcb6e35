/*
 * Holds the views of the item_sport_record_type_total layout: its ConstraintLayout root and two
 * TextViews, found once so callers can reach them through fields. The inflate methods build the
 * view tree from the layout and pass it to bind, and bind can also take a tree built elsewhere.
 * bind looks up each required view in turn and either returns the holder or throws naming the
 * first id it could not find.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class ItemDortaNixTypeTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDortaNixType;

  @NonNull
  public final TextView tvTypeTotalDistance;

  private ItemDortaNixTypeTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDortaNixType, @NonNull TextView tvTypeTotalDistance) {
    this.rootView = rootView;
    this.tvDortaNixType = tvDortaNixType;
    this.tvTypeTotalDistance = tvTypeTotalDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDortaNixTypeTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDortaNixTypeTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout parameters; the view is attached
    // below instead, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_record_type_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDortaNixTypeTotalBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the latest lookup, so breaking out of this block leaves the missing
    // view's id for the message below.
    missingId: {
      // This id is taken from com.pelrorex.health.R, so the layout's view must use that id, or bind
      // throws here.
      id = com.pelrorex.health.R.id.tvDortaNixType;
      TextView tvDortaNixType = rootView.findViewById(id);
      if (tvDortaNixType == null) {
        break missingId;
      }

      id = R.id.tvTypeTotalDistance;
      TextView tvTypeTotalDistance = rootView.findViewById(id);
      if (tvTypeTotalDistance == null) {
        break missingId;
      }

      return new ItemDortaNixTypeTotalBinding((ConstraintLayout) rootView, tvDortaNixType,
          tvTypeTotalDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
