/*
 * View binding for the item_record_heart_rate layout, whose root ConstraintLayout holds two
 * TextViews, tv_num and tvTime. inflate always inflates without attaching, adds the root to the
 * parent only on request, and then calls bind. bind looks up each child by id and builds the
 * holder, or throws a NullPointerException naming the first id it could not find.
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

public final class HeartRateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  public HeartRateItemBinding(@NonNull ConstraintLayout rootView,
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
  public static HeartRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the layout params worked out for parent
    // while still returning the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_record_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container, so rootView and container are the same object with no
      // lookup; a root of another type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break reports exactly the missing view; tv_num is
      // checked before tvTime.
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

      return new HeartRateItemBinding((ConstraintLayout) rootView, container, tvNum, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
