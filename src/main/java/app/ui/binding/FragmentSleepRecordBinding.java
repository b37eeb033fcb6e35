/*
 * Binds a ConstraintLayout screen that holds a bar chart from the charting library, a Material
 * TabLayout and a ViewPager. Inflation and binding are separate steps, so bind can also wrap a
 * view that was inflated elsewhere. Lookups stop at the first missing child and report it by
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout file {@code fragment_sleep_record.xml}.
 */
public final class FragmentSleepRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentSleepRecordBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.chart = chart;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params; a null parent with attachToParent false is
    // allowed and gives a detached tree.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_sleep_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order chart, pager, tabs. If the chart is found but the pager is not, id
      // is left at mainViewPager's ID and the tab layout is not looked up.
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      // The pager field takes its view from the mainViewPager ID, not from an ID called pager.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast is the last step and throws ClassCastException if the layout's top view is
      // not a ConstraintLayout.
      return new FragmentSleepRecordBinding((ConstraintLayout) rootView, chart, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
