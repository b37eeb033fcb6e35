/*
 * Holds one alarm-repeat item view whose root is a ConstraintLayout with a single weekday label.
 * inflate creates the item detached, optionally attaches it to the parent, and calls bind, which
 * requires the label to exist.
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

public final class ItemAlarmRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlarmRepeatRoot;

  @NonNull
  public final TextView tvWeekText;

  private ItemAlarmRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlarmRepeatRoot, @NonNull TextView tvWeekText) {
    this.rootView = rootView;
    this.clAlarmRepeatRoot = clAlarmRepeatRoot;
    this.tvWeekText = tvWeekText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alarm_repeat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmRepeatBinding bind(@NonNull View rootView) {
    // The root doubles as the clAlarmRepeatRoot field, so it must be a ConstraintLayout or this
    // cast throws ClassCastException.
    ConstraintLayout clAlarmRepeatRoot = (ConstraintLayout) rootView;

    TextView tvWeekText = rootView.findViewById(R.id.tv_week_text);
    // With only one required child, a direct null check replaces the labelled-block pattern used
    // for multiple lookups.
    if (tvWeekText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_week_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAlarmRepeatBinding(clAlarmRepeatRoot, clAlarmRepeatRoot, tvWeekText);
  }
}
