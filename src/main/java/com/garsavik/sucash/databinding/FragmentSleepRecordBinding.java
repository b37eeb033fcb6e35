/*
 * Holds the three views of fragment_sleep_record, a BarChart, a ViewPager and a TabLayout, after
 * inflate or bind has found them under a ConstraintLayout root. bind throws on the first absent
 * view, so a returned holder has all three set.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.garsavik.sucash.R;

public final class FragmentSleepRecordBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentSleepRecordBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
      @NonNull ViewPager mainViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.chart = chart;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root; a given parent only sets the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_sleep_record, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      // These IDs come from com.pelrorex.health.R, and each lookup succeeds only while that constant
      // matches the ID in the inflated layout.
      id = com.pelrorex.health.R.id.chart;
      // A view of another class under this ID throws ClassCastException before the null check
      // runs.
      BarChart chart = (BarChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.mainViewPager;
      ViewPager mainViewPager = (ViewPager) rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after chart, mainViewPager and tabLayout have
      // all been found.
      return new FragmentSleepRecordBinding((ConstraintLayout) rootView, chart, mainViewPager,
          tabLayout);
    }
    // Example: with chart found but mainViewPager absent, id holds the mainViewPager constant, and
    // its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
