package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.pelrorex.health.R;

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Holds the views of fragment_women_health_add_record. Field names are the camel-cased ids, e.g.
 * iv_tth1 becomes ivTth1, so search for the id form when tracing a view in the layout.
 */
public final class FragmentWomenHealthAddRecordBinding implements C3_2 {
  @o9_2
  public final ConstraintLayout rootView;

  @o9_2
  public final CalendarView calendarView;

  @o9_2
  public final TextView currentMonth;

  @o9_2
  public final TextView endDay;

  @o9_2
  public final ImageView ivTth1;

  @o9_2
  public final ImageView ivTth2;

  @o9_2
  public final ImageView ivTth3;

  @o9_2
  public final ImageView ivXlh1;

  @o9_2
  public final ImageView ivXlh2;

  @o9_2
  public final ImageView ivXlh3;

  @o9_2
  public final ImageView ivXqh1;

  @o9_2
  public final ImageView ivXqh2;

  @o9_2
  public final ImageView ivXqh3;

  @o9_2
  public final TextView showTime;

  @o9_2
  public final TextView startDay;

  @o9_2
  public final RecyclerView ttRecyclerView;

  @o9_2
  public final TextView tvMonth;

  @o9_2
  public final RecyclerView xlRecyclerView;

  @o9_2
  public final RecyclerView xqRecyclerView;

  /**
   * Nine ImageViews and three RecyclerViews are passed by position, and swapping two of the same
   * type still compiles. Keep the order tth1-3, xlh1-3, xqh1-3 and tt, xl, xq matched with bind.
   */
  public FragmentWomenHealthAddRecordBinding(@o9_2 ConstraintLayout rootView,
      @o9_2 CalendarView calendarView, @o9_2 TextView currentMonth, @o9_2 TextView endDay,
      @o9_2 ImageView ivTth1, @o9_2 ImageView ivTth2, @o9_2 ImageView ivTth3,
      @o9_2 ImageView ivXlh1, @o9_2 ImageView ivXlh2, @o9_2 ImageView ivXlh3,
      @o9_2 ImageView ivXqh1, @o9_2 ImageView ivXqh2, @o9_2 ImageView ivXqh3,
      @o9_2 TextView showTime, @o9_2 TextView startDay, @o9_2 RecyclerView ttRecyclerView,
      @o9_2 TextView tvMonth, @o9_2 RecyclerView xlRecyclerView,
      @o9_2 RecyclerView xqRecyclerView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.currentMonth = currentMonth;
    this.endDay = endDay;
    this.ivTth1 = ivTth1;
    this.ivTth2 = ivTth2;
    this.ivTth3 = ivTth3;
    this.ivXlh1 = ivXlh1;
    this.ivXlh2 = ivXlh2;
    this.ivXlh3 = ivXlh3;
    this.ivXqh1 = ivXqh1;
    this.ivXqh2 = ivXqh2;
    this.ivXqh3 = ivXqh3;
    this.showTime = showTime;
    this.startDay = startDay;
    this.ttRecyclerView = ttRecyclerView;
    this.tvMonth = tvMonth;
    this.xlRecyclerView = xlRecyclerView;
    this.xqRecyclerView = xqRecyclerView;
  }

  @Override
  @o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @o9_2
  public static FragmentWomenHealthAddRecordBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static FragmentWomenHealthAddRecordBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. parent is passed only so layout params are
    // resolved, and attaching is done by addView below. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_women_health_add_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static FragmentWomenHealthAddRecordBinding bind(@o9_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = D4_2.A1(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      TextView currentMonth = D4_2.A1(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.endDay;
      TextView endDay = D4_2.A1(rootView, id);
      if (endDay == null) {
        break missingId;
      }

      id = R.id.iv_tth1;
      ImageView ivTth1 = D4_2.A1(rootView, id);
      if (ivTth1 == null) {
        break missingId;
      }

      id = R.id.iv_tth2;
      ImageView ivTth2 = D4_2.A1(rootView, id);
      if (ivTth2 == null) {
        break missingId;
      }

      id = R.id.iv_tth3;
      ImageView ivTth3 = D4_2.A1(rootView, id);
      if (ivTth3 == null) {
        break missingId;
      }

      id = R.id.iv_xlh1;
      ImageView ivXlh1 = D4_2.A1(rootView, id);
      if (ivXlh1 == null) {
        break missingId;
      }

      id = R.id.iv_xlh2;
      ImageView ivXlh2 = D4_2.A1(rootView, id);
      if (ivXlh2 == null) {
        break missingId;
      }

      id = R.id.iv_xlh3;
      ImageView ivXlh3 = D4_2.A1(rootView, id);
      if (ivXlh3 == null) {
        break missingId;
      }

      id = R.id.iv_xqh1;
      ImageView ivXqh1 = D4_2.A1(rootView, id);
      if (ivXqh1 == null) {
        break missingId;
      }

      id = R.id.iv_xqh2;
      ImageView ivXqh2 = D4_2.A1(rootView, id);
      if (ivXqh2 == null) {
        break missingId;
      }

      id = R.id.iv_xqh3;
      ImageView ivXqh3 = D4_2.A1(rootView, id);
      if (ivXqh3 == null) {
        break missingId;
      }

      id = R.id.showTime;
      TextView showTime = D4_2.A1(rootView, id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.startDay;
      TextView startDay = D4_2.A1(rootView, id);
      if (startDay == null) {
        break missingId;
      }

      id = R.id.ttRecyclerView;
      RecyclerView ttRecyclerView = D4_2.A1(rootView, id);
      if (ttRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = D4_2.A1(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.xlRecyclerView;
      RecyclerView xlRecyclerView = D4_2.A1(rootView, id);
      if (xlRecyclerView == null) {
        break missingId;
      }

      id = R.id.xqRecyclerView;
      RecyclerView xqRecyclerView = D4_2.A1(rootView, id);
      if (xqRecyclerView == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups return non-null. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentWomenHealthAddRecordBinding((ConstraintLayout) rootView, calendarView,
          currentMonth, endDay, ivTth1, ivTth2, ivTth3, ivXlh1, ivXlh2, ivXlh3, ivXqh1, ivXqh2,
          ivXqh3, showTime, startDay, ttRecyclerView, tvMonth, xlRecyclerView, xqRecyclerView);
    }
    // A NullPointerException is thrown instead of returning null, so callers never get a partly
    // bound instance. The id named is the first missing one in the check order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
