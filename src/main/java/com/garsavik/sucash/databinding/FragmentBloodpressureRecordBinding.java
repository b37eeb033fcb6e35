/*
 * Binds the blood pressure record layout to a bar chart, a view pager, a tab layout and two value
 * labels (maximum and minimum, with no average). inflate builds the tree from the layout resource,
 * optionally attaches it to a parent, and delegates to bind. bind finds each of the five children
 * by ID in order and builds an immutable holder. If any child is absent, it throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.garsavik.sucash.R;

public final class FragmentBloodpressureRecordBinding implements ViewBinding {
  /**
   * Held privately; getRoot is the only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called only from bind once all five lookups succeed.
   */
  private FragmentBloodpressureRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart chart, @NonNull ViewPager mainViewPager, @NonNull TextView maxValue,
      @NonNull TextView minValue, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.chart = chart;
    this.mainViewPager = mainViewPager;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached.
   */
  @NonNull
  public static FragmentBloodpressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentBloodpressureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which is what bind needs; the
    // parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_bloodpressure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodpressureRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup jumps past the return with id left on the missing view, e.g. a layout without
    // maxValue reports maxValue's name even though chart and mainViewPager were found.
    missingId: {
      id = com.pelrorex.health.R.id.chart;
      BarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.mainViewPager;
      ViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.maxValue;
      TextView maxValue = rootView.findViewById(id);
      if (maxValue == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.minValue;
      TextView minValue = rootView.findViewById(id);
      if (minValue == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or this cast throws ClassCastException.
      return new FragmentBloodpressureRecordBinding((ConstraintLayout) rootView, chart,
          mainViewPager, maxValue, minValue, tabLayout);
    }
    // Converts the integer ID into a resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
