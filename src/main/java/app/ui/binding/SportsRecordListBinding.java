package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.health.R;

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Binding for fragment_sports_record_list: a LinearLayoutCompat root holding one RecyclerView.
 */
public final class SportsRecordListBinding implements C3_2 {
  @o9_2
  public final LinearLayoutCompat rootView;

  @o9_2
  public final RecyclerView recyclerView;

  public SportsRecordListBinding(@o9_2 LinearLayoutCompat rootView,
      @o9_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @o9_2
  public LinearLayoutCompat A1() {
    return rootView;
  }

  @o9_2
  public static SportsRecordListBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static SportsRecordListBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_sports_record_list, parent,
        false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static SportsRecordListBinding bind(@o9_2 View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = D4_2.A1(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayoutCompat.
      return new SportsRecordListBinding((LinearLayoutCompat) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
