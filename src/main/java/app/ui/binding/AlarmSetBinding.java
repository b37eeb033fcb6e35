package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import com.wu.pickerview.view.WheelView;

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Holds the views of fragment_alarm_set so callers read fields instead of repeating lookups. After
 * bind succeeds, every field is non-null.
 */
public final class AlarmSetBinding implements C3_2 {
  @o9_2
  public final ConstraintLayout rootView;

  @o9_2
  public final LinearLayout alarmTime;

  @o9_2
  public final WheelView hour;

  @o9_2
  public final WheelView min;

  @o9_2
  public final RecyclerView rvRecyclerView;

  @o9_2
  public final TextView tvDot;

  public AlarmSetBinding(@o9_2 ConstraintLayout rootView, @o9_2 LinearLayout alarmTime,
      @o9_2 WheelView hour, @o9_2 WheelView min, @o9_2 RecyclerView rvRecyclerView,
      @o9_2 TextView tvDot) {
    this.rootView = rootView;
    this.alarmTime = alarmTime;
    this.hour = hour;
    this.min = min;
    this.rvRecyclerView = rvRecyclerView;
    this.tvDot = tvDot;
  }

  @Override
  @o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @o9_2
  public static AlarmSetBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static AlarmSetBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root instead of the parent,
    // which bind needs for its cast. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_alarm_set, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static AlarmSetBinding bind(@o9_2 View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.alarmTime;
      LinearLayout alarmTime = D4_2.A1(rootView, id);
      if (alarmTime == null) {
        break missingId;
      }

      // hour, min and rvRecyclerView use ids from com.pelrorex.health.R, while alarmTime and tv_dot
      // use com.garsavik.sucash.R.
      id = com.pelrorex.health.R.id.hour;
      WheelView hour = D4_2.A1(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.min;
      WheelView min = D4_2.A1(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rvRecyclerView;
      RecyclerView rvRecyclerView = D4_2.A1(rootView, id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = D4_2.A1(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new AlarmSetBinding((ConstraintLayout) rootView, alarmTime, hour, min, rvRecyclerView,
          tvDot);
    }
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve, which
    // replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
