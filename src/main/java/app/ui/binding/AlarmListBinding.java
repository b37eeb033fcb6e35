/*
 * Wraps the views of the alarm-list layout. inflate builds the view tree without attaching it,
 * adds it to a parent only when asked, and hands it to bind. bind looks up the recycler view and
 * the add button and throws if either is absent. The resulting object only holds references, and
 * getRoot returns the ConstraintLayout so the caller can place it on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrorex.health.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of fragment_alarm_list. The layout comes from com.garsavik.sucash.R, while the child ids come
 * from com.pelrorex.health.R.
 */
public final class AlarmListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final RecyclerView recyclerView;

  public AlarmListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView addButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent's layout params apply to the root
    // while this method keeps control of attaching it; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a ConstraintLayout.
      return new AlarmListBinding((ConstraintLayout) rootView, recyclerView, addButton);
    }
    // id still holds the last id tried, so the message names the first child not found, e.g. tvAdd
    // when the recycler view exists but the button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
