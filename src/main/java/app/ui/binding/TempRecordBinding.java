/*
 * Holds typed references to a temperature record screen's views: a bar chart, a ViewPager with its
 * TabLayout, and two TextViews for high and low readings. inflate creates the layout detached,
 * attaches it only when asked, then routes it through bind. bind resolves the five children one by
 * one and builds the holder. The first child it cannot find stops the process with a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TempRecordBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final BarChart chart;

  @androidx.annotation.NonNull
  public final ViewPager mainViewPager;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final TextView tvHighHeartRate;

  @androidx.annotation.NonNull
  public final TextView tvLowHearRate;

  public TempRecordBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull BarChart chart,
      @androidx.annotation.NonNull ViewPager mainViewPager, @androidx.annotation.NonNull TabLayout tabLayout,
      @androidx.annotation.NonNull TextView tvHighHeartRate, @androidx.annotation.NonNull TextView tvLowHearRate) {
    this.rootView = rootView;
    this.chart = chart;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
    this.tvHighHeartRate = tvHighHeartRate;
    this.tvLowHearRate = tvLowHearRate;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TempRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TempRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent supplies layout params without the inflater
    // adding the view.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_temp_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TempRecordBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The order of lookups decides which missing view is reported. If chart and mainViewPager are
    // found but tabLayout is not, id stays R.id.tabLayout, the two TextView lookups never run, and
    // the message names tabLayout.
    missingId: {
      id = R.id.chart;
      BarChart chart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager mainViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHighHeartRate;
      TextView tvHighHeartRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighHeartRate == null) {
        break missingId;
      }

      id = R.id.tvLowHearRate;
      TextView tvLowHearRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLowHearRate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new TempRecordBinding((ConstraintLayout) rootView, chart, mainViewPager, tabLayout,
          tvHighHeartRate, tvLowHearRate);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
