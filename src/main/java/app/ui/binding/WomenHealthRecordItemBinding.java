package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelrorex.health.R;

import s1.C3_2;
import s1.D4_2;

/**
 * Binding for a swipeable period record row. The root itself must be a SwipeMenuLayout.
 */
public final class WomenHealthRecordItemBinding implements C3_2 {
  @D4.o9_2
  public final SwipeMenuLayout rootView;

  @D4.o9_2
  public final TextView btnDelete;

  @D4.o9_2
  public final TextView period;

  @D4.o9_2
  public final ConstraintLayout periodDetail;

  @D4.o9_2
  public final TextView periodLength;

  public WomenHealthRecordItemBinding(@D4.o9_2 SwipeMenuLayout rootView,
      @D4.o9_2 TextView btnDelete, @D4.o9_2 TextView period,
      @D4.o9_2 ConstraintLayout periodDetail, @D4.o9_2 TextView periodLength) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.period = period;
    this.periodDetail = periodDetail;
    this.periodLength = periodLength;
  }

  @Override
  @D4.o9_2
  public SwipeMenuLayout A1() {
    return rootView;
  }

  @D4.o9_2
  public static WomenHealthRecordItemBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view by hand after inflating unattached, so bind always receives the inflated root. A
   * true attachToParent with a null parent throws at addView.
   */
  @D4.o9_2
  public static WomenHealthRecordItemBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.garsavik.sucash.R.layout.women_health_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @D4.o9_2
  public static WomenHealthRecordItemBinding bind(@D4.o9_2 View rootView) {
    // After a break, id names the first view that could not be found. Lookups stop at the first
    // miss.
    int id;
    missingId: {
      id = R.ResourceIds.btnDelete;
      TextView btnDelete = (TextView) D4_2.A1(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // period and periodDetail use the other R class's IDs, unlike btnDelete and periodLength.
      id = com.garsavik.sucash.R.AppResourceIds.period;
      TextView period = (TextView) D4_2.A1(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.AppResourceIds.periodDetail;
      ConstraintLayout periodDetail = (ConstraintLayout) D4_2.A1(rootView, id);
      if (periodDetail == null) {
        break missingId;
      }

      id = R.ResourceIds.periodLength;
      TextView periodLength = (TextView) D4_2.A1(rootView, id);
      if (periodLength == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a SwipeMenuLayout.
      return new WomenHealthRecordItemBinding((SwipeMenuLayout) rootView, btnDelete, period,
          periodDetail, periodLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
