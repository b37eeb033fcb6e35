/*
 * Holds the views of the item_record_weight layout: the ConstraintLayout root, also exposed as
 * layoutRecordHeartRate, and two TextViews for a number and a time. inflate builds the tree and
 * passes it to bind, which returns the holder only when both text views are found and otherwise
 * throws naming the missing id.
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

public final class ItemRecordWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRecordHeartRate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemRecordWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRecordHeartRate, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutRecordHeartRate = layoutRecordHeartRate;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup; a root of another type throws
      // ClassCastException.
      ConstraintLayout layoutRecordHeartRate = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecordWeightBinding((ConstraintLayout) rootView, layoutRecordHeartRate, tvNum,
          tvTime);
    }
    // id is whichever lookup failed, for example R.id.tv_num if the first search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
