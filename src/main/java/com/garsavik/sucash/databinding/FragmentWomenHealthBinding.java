/*
 * Exposes the women-health calendar screen's calendar, month labels, record list and setting label
 * as typed fields. Both inflate paths create the layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and builds the holder only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.garsavik.sucash.R;

public final class FragmentWomenHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final LinearLayout recordList;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView tvMonth;

  private FragmentWomenHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView currentMonth,
      @NonNull LinearLayout recordList, @NonNull TextView setting, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.currentMonth = currentMonth;
    this.recordList = recordList;
    this.setting = setting;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWomenHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWomenHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind gets the view it expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_women_health, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWomenHealthBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view; for
    // example, if calendarView is found but currentMonth is not, id holds currentMonth's id.
    missingId: {
      id = com.pelrorex.health.R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.currentMonth;
      TextView currentMonth = rootView.findViewById(id);
      if (currentMonth == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.recordList;
      LinearLayout recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.setting;
      TextView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentWomenHealthBinding((ConstraintLayout) rootView, calendarView, currentMonth,
          recordList, setting, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
