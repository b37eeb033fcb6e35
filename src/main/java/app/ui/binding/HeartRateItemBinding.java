package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsavik.sucash.R;

import s1.C3_2;
import s1.D4_2;

/**
 * Binding for one heart rate record row. container is the root itself rather than a child.
 */
public final class HeartRateItemBinding implements C3_2 {
  @D4.o9_2
  public final ConstraintLayout rootView;

  @D4.o9_2
  public final ConstraintLayout container;

  @D4.o9_2
  public final TextView tvNum;

  @D4.o9_2
  public final TextView tvTime;

  public HeartRateItemBinding(@D4.o9_2 ConstraintLayout rootView,
      @D4.o9_2 ConstraintLayout container, @D4.o9_2 TextView tvNum, @D4.o9_2 TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @D4.o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @D4.o9_2
  public static HeartRateItemBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the view by hand, so bind gets the row root. A null parent
   * with attachToParent true throws at addView.
   */
  @D4.o9_2
  public static HeartRateItemBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @D4.o9_2
  public static HeartRateItemBinding bind(@D4.o9_2 View rootView) {
    int id;
    missingId: {
      // No ID lookup here, so container can never be reported missing. A root that is not a
      // ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.AppResourceIds.tv_num;
      TextView tvNum = (TextView) D4_2.A1(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.AppResourceIds.tvTime;
      TextView tvTime = (TextView) D4_2.A1(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new HeartRateItemBinding((ConstraintLayout) rootView, container, tvNum, tvTime);
    }
    // id holds whichever of tv_num or tvTime was tried last, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
