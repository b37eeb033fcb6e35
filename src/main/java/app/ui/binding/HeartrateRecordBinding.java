/*
 * Gives typed access to the heart-rate record layout: a BarChart, a ViewPager with its TabLayout,
 * and three TextViews under a ConstraintLayout root. inflate builds the tree from the layout
 * resource and calls bind. bind resolves six ids in order and either throws NullPointerException
 * naming the first absent one or returns a binding over the root. The viewPager field is bound
 * from the id mainViewPager, not from an id of the same name.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HeartrateRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView averageValue;

  /**
   * BarChart is the chart view from the MPAndroidChart library. bind assigns whatever view carries
   * the chart id to it, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TabLayout tabLayout;

  public HeartrateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageValue, @NonNull BarChart chart, @NonNull ViewPager viewPager,
      @NonNull TextView maxValue, @NonNull TextView minValue, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.averageValue = averageValue;
    this.chart = chart;
    this.viewPager = viewPager;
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
  public static HeartrateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartrateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the view. The optional addView below
    // does it instead, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_heartrate_record, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartrateRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.averageValue;
      TextView averageValue = ViewBindings.findChildViewById(rootView, id);
      if (averageValue == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new HeartrateRecordBinding((ConstraintLayout) rootView, averageValue, chart,
          viewPager, maxValue, minValue, tabLayout);
    }
    // id is left at the failed lookup. For example, it holds R.id.maxValue when averageValue,
    // chart and mainViewPager were found but maxValue was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
