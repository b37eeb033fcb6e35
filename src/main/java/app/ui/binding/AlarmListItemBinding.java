package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelrorex.health.R;

/**
 * Holds the views of alarm_list_item, a row whose root is a SwipeMenuLayout. All six child views
 * are required.
 */
public final class AlarmListItemBinding implements s1.C3_2 {
  @D4.o9_2
  public final SwipeMenuLayout rootView;

  @D4.o9_2
  public final TextView btnDelete;

  @D4.o9_2
  public final Switch control;

  @D4.o9_2
  public final ConstraintLayout item;

  @D4.o9_2
  public final TextView repeat;

  @D4.o9_2
  public final TextView tvAmPm;

  @D4.o9_2
  public final TextView tvTime;

  public AlarmListItemBinding(@D4.o9_2 SwipeMenuLayout rootView, @D4.o9_2 TextView btnDelete,
      @D4.o9_2 Switch control, @D4.o9_2 ConstraintLayout item,
      @D4.o9_2 TextView repeat, @D4.o9_2 TextView tvAmPm, @D4.o9_2 TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.control = control;
    this.item = item;
    this.repeat = repeat;
    this.tvAmPm = tvAmPm;
    this.tvTime = tvTime;
  }

  @Override
  @D4.o9_2
  public SwipeMenuLayout A1() {
    return rootView;
  }

  @D4.o9_2
  public static AlarmListItemBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @D4.o9_2
  public static AlarmListItemBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    // The new root is inflated against parent but attached by hand, so bind receives the root
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.alarm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @D4.o9_2
  public static AlarmListItemBinding bind(@D4.o9_2 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ids come from two R classes, com.pelrorex.health and com.garsavik.sucash. Checking stops at the
    // first null, so the exception names only that view.
    missingId: {
      id = R.ResourceIds.btnDelete;
      TextView btnDelete = (TextView) s1.D4_2.A1(rootView, R.ResourceIds.btnDelete);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.AppResourceIds.control;
      // control must be a Switch in the layout, or this cast throws ClassCastException.
      Switch control = (Switch) s1.D4_2.A1(rootView, com.garsavik.sucash.R.AppResourceIds.control);
      if (control == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.AppResourceIds.item;
      ConstraintLayout item = (ConstraintLayout) s1.D4_2.A1(rootView, com.garsavik.sucash.R.AppResourceIds.item);
      if (item == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.AppResourceIds.repeat;
      TextView repeat = (TextView) s1.D4_2.A1(rootView, com.garsavik.sucash.R.AppResourceIds.repeat);
      if (repeat == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.AppResourceIds.tvAmPm;
      TextView tvAmPm = (TextView) s1.D4_2.A1(rootView, com.garsavik.sucash.R.AppResourceIds.tvAmPm);
      if (tvAmPm == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.AppResourceIds.tvTime;
      TextView tvTime = (TextView) s1.D4_2.A1(rootView, com.garsavik.sucash.R.AppResourceIds.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a SwipeMenuLayout, or this cast throws ClassCastException.
      return new AlarmListItemBinding((SwipeMenuLayout) rootView, btnDelete, control, item, repeat,
          tvAmPm, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
