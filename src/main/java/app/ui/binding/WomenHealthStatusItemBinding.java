package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsavik.sucash.R;

import s1.C3_2;
import s1.D4_2;

/**
 * Binding for one status marker. statusBg is kept as a plain View, so any view type with that ID
 * is accepted.
 */
public final class WomenHealthStatusItemBinding implements C3_2 {
  @D4.o9_2
  public final LinearLayout rootView;

  @D4.o9_2
  public final View statusBg;

  public WomenHealthStatusItemBinding(@D4.o9_2 LinearLayout rootView, @D4.o9_2 View statusBg) {
    this.rootView = rootView;
    this.statusBg = statusBg;
  }

  @Override
  @D4.o9_2
  public LinearLayout A1() {
    return rootView;
  }

  @D4.o9_2
  public static WomenHealthStatusItemBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added manually after unattached inflation, so bind sees the item root. A true
   * attachToParent with a null parent throws at addView.
   */
  @D4.o9_2
  public static WomenHealthStatusItemBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.women_health_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @D4.o9_2
  public static WomenHealthStatusItemBinding bind(@D4.o9_2 View rootView) {
    int id;
    missingId: {
      id = R.AppResourceIds.statusBg;
      View statusBg = D4_2.A1(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      // The only cast is of the root, which throws ClassCastException unless it is a LinearLayout.
      return new WomenHealthStatusItemBinding((LinearLayout) rootView, statusBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
