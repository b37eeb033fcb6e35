/*
 * Wraps the views of the alarm-repeat item layout. inflate builds the layout's view tree and
 * passes its root to bind, which looks up the single TextView by id and keeps it with the root.
 * The root is cast to ConstraintLayout and stored twice, as rootView and weekLayout, so both
 * fields refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AlarmRepeatItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout weekLayout;

  @NonNull
  public final TextView weekText;

  public AlarmRepeatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout weekLayout, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.weekLayout = weekLayout;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmRepeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmRepeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The next step adds it only on request, and attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmRepeatItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the week layout
    ConstraintLayout weekLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_week_text;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new AlarmRepeatItemBinding((ConstraintLayout) rootView, weekLayout, weekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
