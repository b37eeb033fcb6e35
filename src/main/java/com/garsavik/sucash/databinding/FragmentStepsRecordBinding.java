/*
 * Inflates fragment_steps_record and binds a BarChart, a ViewPager and a TabLayout by id, checking
 * them in that order. bind builds the binding only when all three are found. Otherwise it throws
 * with the resource name of the first missing one, so callers never see a null field. The root is
 * cast to ConstraintLayout, so the layout must use one.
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

public final class FragmentStepsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentStepsRecordBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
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
  public static FragmentStepsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_steps_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepsRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the three checks decides which id is reported when several are absent. For
      // example, a missing chart is reported even if the pager and tabs are missing too.
      id = com.pelrorex.health.R.id.chart;
      BarChart chart = rootView.findViewById(com.pelrorex.health.R.id.chart);
      if (chart == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.mainViewPager;
      ViewPager mainViewPager = rootView.findViewById(com.pelrorex.health.R.id.mainViewPager);
      if (mainViewPager == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(com.pelrorex.health.R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentStepsRecordBinding((ConstraintLayout) rootView, chart, mainViewPager,
          tabLayout);
    }
    // Converts the stored id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
