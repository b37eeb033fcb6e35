/*
 * Builds the typed holder for the women's health add-record fragment layout. It has a
 * ConstraintLayout root, a calendar view from an external library, text views for month, day range
 * and time, nine image views in three groups of three (tth, xlh, xqh), and three recycler views.
 * The inflate overloads inflate without attaching, add the root to the parent only on request, and
 * then call bind. bind assigns each id before it looks the id up, so the first id that cannot be
 * found is the one named in the NullPointerException. Only a complete set of nineteen children
 * produces an instance.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The fields are final and set only by the constructor, so a new layout root needs a new binding
 * instance.
 */
public final class FragmentWomenHealthAddRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final TextView endDay;

  @NonNull
  public final ImageView ivTth1;

  @NonNull
  public final ImageView ivTth2;

  @NonNull
  public final ImageView ivTth3;

  @NonNull
  public final ImageView ivXlh1;

  @NonNull
  public final ImageView ivXlh2;

  @NonNull
  public final ImageView ivXlh3;

  @NonNull
  public final ImageView ivXqh1;

  @NonNull
  public final ImageView ivXqh2;

  @NonNull
  public final ImageView ivXqh3;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView startDay;

  @NonNull
  public final RecyclerView ttRecyclerView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final RecyclerView xlRecyclerView;

  @NonNull
  public final RecyclerView xqRecyclerView;

  /**
   * Callers must pass nineteen non-null views in this order; the ImageView and RecyclerView groups
   * share types, so the compiler cannot catch arguments given in the wrong order.
   */
  public FragmentWomenHealthAddRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView currentMonth, @NonNull TextView endDay,
      @NonNull ImageView ivTth1, @NonNull ImageView ivTth2, @NonNull ImageView ivTth3,
      @NonNull ImageView ivXlh1, @NonNull ImageView ivXlh2, @NonNull ImageView ivXlh3,
      @NonNull ImageView ivXqh1, @NonNull ImageView ivXqh2, @NonNull ImageView ivXqh3,
      @NonNull TextView showTime, @NonNull TextView startDay, @NonNull RecyclerView ttRecyclerView,
      @NonNull TextView tvMonth, @NonNull RecyclerView xlRecyclerView,
      @NonNull RecyclerView xqRecyclerView) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWomenHealthAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root, the usual choice when a fragment adds the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWomenHealthAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit false makes the inflater return the inflated root and not the parent, which
    // bind needs so that it can cast that root to ConstraintLayout.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_women_health_add_record, parent, false);
    // This branch dereferences parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWomenHealthAddRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // calendarView is checked first, so a layout missing both it and currentMonth reports
      // calendarView.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.endDay;
      TextView endDay = ViewBindings.findChildViewById(rootView, id);
      if (endDay == null) {
        break missingId;
      }

      // The layout ids use underscores, as in iv_tth1, while the fields use camel case, as in
      // ivTth1; the error message shows the underscore form.
      id = R.id.iv_tth1;
      ImageView ivTth1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTth1 == null) {
        break missingId;
      }

      id = R.id.iv_tth2;
      ImageView ivTth2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTth2 == null) {
        break missingId;
      }

      id = R.id.iv_tth3;
      ImageView ivTth3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTth3 == null) {
        break missingId;
      }

      id = R.id.iv_xlh1;
      ImageView ivXlh1 = ViewBindings.findChildViewById(rootView, id);
      if (ivXlh1 == null) {
        break missingId;
      }

      id = R.id.iv_xlh2;
      ImageView ivXlh2 = ViewBindings.findChildViewById(rootView, id);
      if (ivXlh2 == null) {
        break missingId;
      }

      id = R.id.iv_xlh3;
      ImageView ivXlh3 = ViewBindings.findChildViewById(rootView, id);
      if (ivXlh3 == null) {
        break missingId;
      }

      id = R.id.iv_xqh1;
      ImageView ivXqh1 = ViewBindings.findChildViewById(rootView, id);
      if (ivXqh1 == null) {
        break missingId;
      }

      id = R.id.iv_xqh2;
      ImageView ivXqh2 = ViewBindings.findChildViewById(rootView, id);
      if (ivXqh2 == null) {
        break missingId;
      }

      id = R.id.iv_xqh3;
      ImageView ivXqh3 = ViewBindings.findChildViewById(rootView, id);
      if (ivXqh3 == null) {
        break missingId;
      }

      id = R.id.showTime;
      TextView showTime = ViewBindings.findChildViewById(rootView, id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.startDay;
      TextView startDay = ViewBindings.findChildViewById(rootView, id);
      if (startDay == null) {
        break missingId;
      }

      // Each recycler view is only located here; adapters and layout managers are left for the
      // caller to set.
      id = R.id.ttRecyclerView;
      RecyclerView ttRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ttRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.xlRecyclerView;
      RecyclerView xlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xlRecyclerView == null) {
        break missingId;
      }

      id = R.id.xqRecyclerView;
      RecyclerView xqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xqRecyclerView == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded; the remaining failure is a
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWomenHealthAddRecordBinding((ConstraintLayout) rootView, calendarView,
          currentMonth, endDay, ivTth1, ivTth2, ivTth3, ivXlh1, ivXlh2, ivXlh3, ivXqh1, ivXqh2,
          ivXqh3, showTime, startDay, ttRecyclerView, tvMonth, xlRecyclerView, xqRecyclerView);
    }
    // id holds the value from the last assignment before the break, so a missing iv_xqh2 is
    // reported by that name even though earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
