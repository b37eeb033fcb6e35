package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.health.R;

import s1.C3_2;
import s1.D4_2;

/**
 * Binding for one dial type page, whose root must be a LinearLayout holding the list.
 */
public final class NetworkDialTypePageBinding implements C3_2 {
  @D4.o9_2
  public final LinearLayout rootView;

  @D4.o9_2
  public final RecyclerView recyclerView;

  public NetworkDialTypePageBinding(@D4.o9_2 LinearLayout rootView,
      @D4.o9_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @D4.o9_2
  public LinearLayout A1() {
    return rootView;
  }

  @D4.o9_2
  public static NetworkDialTypePageBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the view manually, so bind sees the page root. A null parent
   * with attachToParent true throws at addView.
   */
  @D4.o9_2
  public static NetworkDialTypePageBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_network_dial_type_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @D4.o9_2
  public static NetworkDialTypePageBinding bind(@D4.o9_2 View rootView) {
    int id;
    missingId: {
      // A missing recyclerView makes the error message name this ID.
      id = R.ResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) D4_2.A1(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting a root of any other type throws ClassCastException.
      return new NetworkDialTypePageBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
