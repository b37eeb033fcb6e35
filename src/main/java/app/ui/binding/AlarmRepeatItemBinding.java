package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsavik.sucash.R;
import com.garsavik.sucash.R.AppResourceIds;
import s1.C3_2;
import s1.D4_2;
import D4.o9_2;
import D4.q7_2;

/**
 * Binding for item_alarm_repeat, whose single root is exposed twice, as rootView and as
 * weekLayout.
 */
public final class AlarmRepeatItemBinding implements C3_2 {
  @o9_2
  public final ConstraintLayout rootView;

  @o9_2
  public final ConstraintLayout weekLayout;

  @o9_2
  public final TextView weekText;

  public AlarmRepeatItemBinding(@o9_2 ConstraintLayout rootView,
      @o9_2 ConstraintLayout weekLayout, @o9_2 TextView weekText) {
    this.rootView = rootView;
    this.weekLayout = weekLayout;
    this.weekText = weekText;
  }

  @Override
  @o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @o9_2
  public static AlarmRepeatItemBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static AlarmRepeatItemBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static AlarmRepeatItemBinding bind(@o9_2 View rootView) {
    // The root view doubles as the week layout
    ConstraintLayout weekLayout = (ConstraintLayout) rootView;

    // weekLayout was cast before any lookup, so a root of another type throws ClassCastException
    // even when tv_week_text exists.
    int id;
    missingId: {
      id = AppResourceIds.tv_week_text;
      TextView weekText = D4_2.A1(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // rootView and weekLayout end up as the same object.
      return new AlarmRepeatItemBinding((ConstraintLayout) rootView, weekLayout, weekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
