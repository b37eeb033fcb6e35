/*
 * Wraps the views of the aa_test_a layout so callers reach them as typed fields. Either inflate
 * the layout through an inflate method, which ends in bind, or call bind on a view that is already
 * inflated. bind checks the one required child and builds the object, or throws an error naming
 * the missing id.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

/**
 * Binds the aa_test_a layout. Its root must be a LinearLayout that holds a TextView with the
 * tvDortaNixType id.
 */
public final class AaTestABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDortaNixType;

  private AaTestABinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDortaNixType) {
    this.rootView = rootView;
    this.tvDortaNixType = tvDortaNixType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaTestABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaTestABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below, so a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.aa_test_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaTestABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvDortaNixType = rootView.findViewById(com.pelrorex.health.R.id.tvDortaNixType);
      if (tvDortaNixType == null) {
        id = com.pelrorex.health.R.id.tvDortaNixType;
        break missingId;
      }

      return new AaTestABinding((LinearLayout) rootView, tvDortaNixType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
