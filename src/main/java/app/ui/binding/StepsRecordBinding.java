package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Binding for fragment_steps_record. It uses the same chart, mainViewPager and tabLayout ids as
 * HeartrateRecordBinding, without the value TextViews.
 */
public final class StepsRecordBinding implements C3_2 {
  @o9_2
  public final ConstraintLayout rootView;

  @o9_2
  public final BarChart chart;

  @o9_2
  public final ViewPager viewPager;

  @o9_2
  public final TabLayout tabLayout;

  public StepsRecordBinding(@o9_2 ConstraintLayout rootView, @o9_2 BarChart chart,
      @o9_2 ViewPager viewPager, @o9_2 TabLayout tabLayout) {
    this.rootView = rootView;
    this.chart = chart;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @o9_2
  public static StepsRecordBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static StepsRecordBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root, not the parent.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_steps_record, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static StepsRecordBinding bind(@o9_2 View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.chart;
      BarChart chart = D4_2.A1(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The field viewPager is bound from the id mainViewPager.
      id = R.id.mainViewPager;
      ViewPager viewPager = D4_2.A1(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = D4_2.A1(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new StepsRecordBinding((ConstraintLayout) rootView, chart, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
