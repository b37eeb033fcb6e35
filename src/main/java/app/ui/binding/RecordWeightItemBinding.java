/*
 * Binds a view inflated from the item_record_weight layout, whose ConstraintLayout root also
 * serves as the container field, along with two TextViews. Either inflate overload funnels into
 * bind, which checks the two TextViews in order and throws with the resource name of the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout:<br>
 * <code>layout/item_record_weight.xml</code>
 */
public final class RecordWeightItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * it, because findChildViewById looks only among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  public RecordWeightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout parameters while
    // attachment stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.item_record_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordWeightItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecordWeightItemBinding((ConstraintLayout) rootView, container, tvNum, tvTime);
    }
    // Reached only through break, so id names whichever of tv_num or tvTime was null. For example,
    // it ends in id/tvTime when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
