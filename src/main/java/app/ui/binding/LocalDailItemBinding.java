/*
 * Binds the layaout_item_local_dail layout, a ConstraintLayout holding ivDial, a delete ImageView
 * and three TextViews, to final fields. inflate creates the detached tree, adds it to parent only
 * on request and then calls bind, so bind sees the same tree either way. Several fields differ
 * from their resource IDs. For example, ivDeleteWatch reads iv_item_watch_delete and tvWatchButton
 * reads tv_item_watch_btn. A renamed ID in the layout therefore has to be changed in bind, not in
 * the field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;

public final class LocalDailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivDeleteWatch;

  @NonNull
  public final TextView tvWatchButton;

  @NonNull
  public final TextView tvWatchEdit;

  @NonNull
  public final TextView tvWatchName;

  public LocalDailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDial,
      @NonNull ImageView ivDeleteWatch, @NonNull TextView tvWatchButton,
      @NonNull TextView tvWatchEdit, @NonNull TextView tvWatchName) {
    this.rootView = rootView;
    this.ivDial = ivDial;
    this.ivDeleteWatch = ivDeleteWatch;
    this.tvWatchButton = tvWatchButton;
    this.tvWatchEdit = tvWatchEdit;
    this.tvWatchName = tvWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalDailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalDailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item's own root. addView then attaches
    // it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layaout_item_local_dail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalDailItemBinding bind(@NonNull View rootView) {
    // Five lookups run in order, and the first null one leaves id pointing at that view. For
    // example, a layout without tv_item_watch_edit passes the first three lookups and then fails
    // with that name.
    int id;
    // Stops at the first missing view and reports its ID.
    missingId: {
      id = R.id.ivDial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_item_watch_delete;
      ImageView ivDeleteWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteWatch == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_btn;
      TextView tvWatchButton = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchButton == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_edit;
      TextView tvWatchEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_name;
      TextView tvWatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before a binding exists.
      return new LocalDailItemBinding((ConstraintLayout) rootView, ivDial, ivDeleteWatch,
          tvWatchButton, tvWatchEdit, tvWatchName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The failure is reported as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
