/*
 * View binding for the alarm_list_item layout, whose root is a SwipeMenuLayout holding a delete
 * TextView, a Switch, a ConstraintLayout item and three TextViews. inflate always inflates
 * detached, adds the root to the parent only when asked, then hands it to bind. bind looks up each
 * child by id and builds the binding only if all six are found. The child ids mix the imported R
 * class with a fully qualified one, and the layout id comes from the fully qualified class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelrorex.health.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AlarmListItemBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final Switch control;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvTime;

  /**
   * All views are non-null by contract, and bind checks each one before calling here.
   */
  public AlarmListItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView btnDelete,
      @NonNull Switch control, @NonNull ConstraintLayout item,
      @NonNull TextView repeat, @NonNull TextView tvAmPm, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.control = control;
    this.item = item;
    this.repeat = repeat;
    this.tvAmPm = tvAmPm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes the returned view the new root even when a
    // parent is given. If attachToParent is true, a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.alarm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ids come from two R classes, com.pelrorex.health and com.garsavik.sucash. Checking stops at the
    // first null, so the exception names only that view.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnDelete);
      if (btnDelete == null) {
        break missingId;
      }

      // This id and the ones below are read from the fully qualified R class, unlike btnDelete
      // above.
      id = com.garsavik.sucash.R.id.control;
      Switch control = (Switch) ViewBindings.findChildViewById(rootView, com.garsavik.sucash.R.id.control);
      if (control == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.id.item;
      ConstraintLayout item = (ConstraintLayout) ViewBindings.findChildViewById(rootView, com.garsavik.sucash.R.id.item);
      if (item == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.id.repeat;
      TextView repeat = (TextView) ViewBindings.findChildViewById(rootView, com.garsavik.sucash.R.id.repeat);
      if (repeat == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.id.tvAmPm;
      TextView tvAmPm = (TextView) ViewBindings.findChildViewById(rootView, com.garsavik.sucash.R.id.tvAmPm);
      if (tvAmPm == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, com.garsavik.sucash.R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root itself to be a SwipeMenuLayout, and any other root type throws
      // ClassCastException.
      return new AlarmListItemBinding((SwipeMenuLayout) rootView, btnDelete, control, item, repeat,
          tvAmPm, tvTime);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. getResourceName turns that id into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
