/*
 * Holds typed references to the views of the alarm-setting layout. inflate builds the view tree
 * and hands it to bind, which looks up five child views by id and returns a binding over them, or
 * throws naming the first id it could not find. The root must be a ConstraintLayout, since bind
 * casts it without a check. Callers reach the views through the public final fields and the tree
 * through getRoot.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AlarmSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alarmTime;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TextView tvDot;

  public AlarmSetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout alarmTime,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull RecyclerView rvRecyclerView,
      @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.alarmTime = alarmTime;
    this.hour = hour;
    this.min = min;
    this.rvRecyclerView = rvRecyclerView;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so parent only supplies layout parameters and does not receive
    // the view. Attaching happens only through addView below, and with attachToParent true a null
    // parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_alarm_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, and the return at
    // its end is reached only when all five views exist. Example: if alarmTime is found but the
    // hour WheelView is absent, id still holds the hour id, and the message ends with its resource
    // name in package:type/entry form.
    missingId: {
      id = R.id.alarmTime;
      LinearLayout alarmTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmTime == null) {
        break missingId;
      }

      // hour, min and rvRecyclerView use ids from com.pelrorex.health.R, while alarmTime and tv_dot
      // use com.garsavik.sucash.R.
      id = com.pelrorex.health.R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rvRecyclerView;
      RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      return new AlarmSetBinding((ConstraintLayout) rootView, alarmTime, hour, min, rvRecyclerView,
          tvDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
