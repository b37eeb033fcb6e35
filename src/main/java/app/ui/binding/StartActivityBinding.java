package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorex.health.R;

/**
 * Binding for activity_start: one required TextView under a RelativeLayout root.
 */
public final class StartActivityBinding implements s1.C3_2 {
  @D4.o9_2
  public final RelativeLayout rootView;

  @D4.o9_2
  public final TextView textView;

  public StartActivityBinding(@D4.o9_2 RelativeLayout rootView, @D4.o9_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @D4.o9_2
  public RelativeLayout A1() {
    return rootView;
  }

  @D4.o9_2
  public static StartActivityBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @D4.o9_2
  public static StartActivityBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.garsavik.sucash.R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @D4.o9_2
  public static StartActivityBinding bind(@D4.o9_2 View rootView) {
    // A missing textView throws NullPointerException with its resource name. A root of another
    // type fails later, at the cast.
    TextView textView = (TextView) s1.D4_2.A1(rootView, R.ResourceIds.textView);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.ResourceIds.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StartActivityBinding((RelativeLayout) rootView, textView);
  }
}
