/*
 * Binds the heart-rate record layout under a ConstraintLayout root: an MPAndroidChart BarChart, a
 * Material TabLayout, a ViewPager and three text views. inflate builds the tree detached, attaches
 * it only on request and calls bind. bind finds the six children in field order through
 * com.pelrorex.health.R ids and throws on the first absent one. A binding that is returned has
 * every view set, ready for chart data and tab setup.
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

public final class FragmentHeartrateRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageValue;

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

  private FragmentHeartrateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageValue, @NonNull BarChart chart, @NonNull ViewPager mainViewPager,
      @NonNull TextView maxValue, @NonNull TextView minValue, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.averageValue = averageValue;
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

  @NonNull
  public static FragmentHeartrateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartrateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below attaches the root, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_heartrate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartrateRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.pelrorex.health.R.id.averageValue;
      TextView averageValue = (TextView) rootView.findViewById(id);
      if (averageValue == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.chart;
      // The view with this id must be a BarChart or a subclass; another chart type throws
      // ClassCastException here.
      BarChart chart = (BarChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // Example: if mainViewPager is absent, id holds its resource id when the block breaks, so
      // the message names mainViewPager, and maxValue, minValue and tabLayout are not searched.
      id = com.pelrorex.health.R.id.mainViewPager;
      ViewPager mainViewPager = (ViewPager) rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.maxValue;
      TextView maxValue = (TextView) rootView.findViewById(id);
      if (maxValue == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.minValue;
      TextView minValue = (TextView) rootView.findViewById(id);
      if (minValue == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The constructor order puts chart second and the text views after mainViewPager; maxValue
      // and minValue share the TextView type, so swapping them would compile but show the wrong
      // values.
      return new FragmentHeartrateRecordBinding((ConstraintLayout) rootView, averageValue, chart,
          mainViewPager, maxValue, minValue, tabLayout);
    }
    // The full resource name includes the package prefix, so the message shows which R class the
    // missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
