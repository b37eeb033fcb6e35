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

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Holds the views of fragment_heartrate_record: a bar chart, a pager, tabs, and TextViews for the
 * average, maximum and minimum. All fields are non-null after bind.
 */
public final class HeartrateRecordBinding implements C3_2 {
  @o9_2
  public final ConstraintLayout rootView;

  @o9_2
  public final TextView averageValue;

  @o9_2
  public final BarChart chart;

  @o9_2
  public final ViewPager viewPager;

  @o9_2
  public final TextView maxValue;

  @o9_2
  public final TextView minValue;

  @o9_2
  public final TabLayout tabLayout;

  public HeartrateRecordBinding(@o9_2 ConstraintLayout rootView,
      @o9_2 TextView averageValue, @o9_2 BarChart chart, @o9_2 ViewPager viewPager,
      @o9_2 TextView maxValue, @o9_2 TextView minValue, @o9_2 TabLayout tabLayout) {
    this.rootView = rootView;
    this.averageValue = averageValue;
    this.chart = chart;
    this.viewPager = viewPager;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.tabLayout = tabLayout;
  }

  @Override
  @o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @o9_2
  public static HeartrateRecordBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static HeartrateRecordBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which the ConstraintLayout cast
    // in bind requires.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_heartrate_record, parent,
        false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static HeartrateRecordBinding bind(@o9_2 View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.averageValue;
      TextView averageValue = D4_2.A1(rootView, id);
      if (averageValue == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = D4_2.A1(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The field viewPager is bound from the id mainViewPager, so layout edits must keep that id.
      id = R.id.mainViewPager;
      ViewPager viewPager = D4_2.A1(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = D4_2.A1(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = D4_2.A1(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = D4_2.A1(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new HeartrateRecordBinding((ConstraintLayout) rootView, averageValue, chart,
          viewPager, maxValue, minValue, tabLayout);
    }
    // getResourceName throws Resources.NotFoundException for an unresolvable id, hiding this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
