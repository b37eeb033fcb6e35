/*
 * Holds the views of the item_record_blood_oxygen layout: the ConstraintLayout root, exposed a
 * second time as layoutRecordHeartRate, plus two TextViews. inflate builds the tree and passes it
 * to bind, which checks both text views and either builds the holder or throws naming the missing
 * id.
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

public final class ItemRecordBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRecordHeartRate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemRecordBloodOxygenBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecordBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBloodOxygenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root itself, not a child lookup, so it can never be missing; a root of
      // any other type fails this cast with ClassCastException.
      ConstraintLayout layoutRecordHeartRate = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Example: if tv_num is found but tvTime is not, id still holds R.id.tvTime at the break, so
      // the error names tvTime.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecordBloodOxygenBinding((ConstraintLayout) rootView, layoutRecordHeartRate,
          tvNum, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
