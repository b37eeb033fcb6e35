/*
 * Binds the blood sugar record layout to typed references for its bar chart, tab bar, pager and
 * average, maximum and minimum labels. The inflate overloads produce the view tree from the layout
 * resource and hand its root to bind. bind resolves the six children by ID in a fixed order. It
 * either returns a holder with final fields or throws a NullPointerException naming the first ID
 * it could not find.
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

public final class FragmentBloodsugarRecordBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageValue;

  /**
   * The view behind this ID must be the charting library's BarChart or a subclass, since the
   * result is stored with that type.
   */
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
   * Only bind calls this, after confirming every view is non-null.
   */
  private FragmentBloodsugarRecordBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Equivalent to inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentBloodsugarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only while attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentBloodsugarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout root, not the parent, and the
    // optional addView below is the only attachment.
    View root = inflater.inflate(R.layout.fragment_bloodsugar_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodsugarRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block exits early on the first absent view, leaving id on that view's ID for
    // the message; the constructor is reached only when all six were found, e.g. if tabLayout is
    // the sole missing view, the other five are looked up and then dropped.
    missingId: {
      id = com.pelrorex.health.R.id.averageValue;
      TextView averageValue = rootView.findViewById(id);
      if (averageValue == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentBloodsugarRecordBinding((ConstraintLayout) rootView, averageValue, chart,
          mainViewPager, maxValue, minValue, tabLayout);
    }
    // Maps the integer ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
