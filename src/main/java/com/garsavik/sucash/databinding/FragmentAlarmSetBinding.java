/*
 * Binds the alarm-setting fragment layout, rooted in a ConstraintLayout, to a time row, hour and
 * minute wheel pickers, a RecyclerView and a dot text. inflate creates the tree detached, adds it
 * to the parent only when asked, and passes the root to bind. bind searches the five ids in field
 * order, so when several are missing the error names the first of alarmTime, hour, min,
 * rvRecyclerView and tvDot.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;
import com.wu.pickerview.view.WheelView;

public final class FragmentAlarmSetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alarmTime;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TextView tvDot;

  private FragmentAlarmSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alarmTime, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull RecyclerView rvRecyclerView, @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.alarmTime = alarmTime;
    this.hour = hour;
    this.min = min;
    this.rvRecyclerView = rvRecyclerView;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and attachment is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_alarm_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if hour and tvDot are both missing, the break after the hour lookup leaves id
    // set to the hour id, and tvDot is never searched.
    missingId: {
      id = R.id.alarmTime;
      LinearLayout alarmTime = rootView.findViewById(R.id.alarmTime);
      if (alarmTime == null) {
        break missingId;
      }

      // hour, min and rvRecyclerView use ids from com.pelrorex.health.R; alarmTime and tvDot use the
      // app's own R.
      id = com.pelrorex.health.R.id.hour;
      // Assigning to a WheelView casts findViewById's result, so a view of another class at this
      // id throws ClassCastException.
      WheelView hour = rootView.findViewById(com.pelrorex.health.R.id.hour);
      if (hour == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.min;
      WheelView min = rootView.findViewById(com.pelrorex.health.R.id.min);
      if (min == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rvRecyclerView;
      RecyclerView rvRecyclerView = rootView.findViewById(com.pelrorex.health.R.id.rvRecyclerView);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = rootView.findViewById(R.id.tv_dot);
      if (tvDot == null) {
        break missingId;
      }

      // Views are passed in the constructor's order; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentAlarmSetBinding((ConstraintLayout) rootView, alarmTime, hour, min,
          rvRecyclerView, tvDot);
    }
    // getResourceName throws Resources.NotFoundException if the view's resources do not know the
    // id, and in that case the NullPointerException below is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
