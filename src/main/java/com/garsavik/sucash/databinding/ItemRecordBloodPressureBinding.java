/*
 * Holds the views of the item_record_blood_pressure layout: the ConstraintLayout root, exposed
 * again as layoutRecordPressure, and three TextViews for the diastolic value, the systolic value
 * and the time. inflate creates the tree and hands it to bind. bind checks the three text views in
 * order and either returns the holder or throws naming the first one that is missing.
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

public final class ItemRecordBloodPressureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRecordPressure;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvTime;

  private ItemRecordBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRecordPressure, @NonNull TextView tvDiastolic,
      @NonNull TextView tvSystolic, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutRecordPressure = layoutRecordPressure;
    this.tvDiastolic = tvDiastolic;
    this.tvSystolic = tvSystolic;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes the layout
    // parameters; addView below does the attaching, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.item_record_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBloodPressureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the same object as rootView, so it needs no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutRecordPressure = (ConstraintLayout) rootView;

      // Lookups run diastolic, systolic, then time. findViewById searches the root and its
      // descendants, and the first null ends the block with id still set to that view's id.
      id = R.id.tv_diastolic;
      TextView tvDiastolic = rootView.findViewById(id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = rootView.findViewById(id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecordBloodPressureBinding((ConstraintLayout) rootView,
          layoutRecordPressure, tvDiastolic, tvSystolic, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
