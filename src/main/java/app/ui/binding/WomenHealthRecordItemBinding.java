/*
 * View binding for the women_health_record_item layout, whose SwipeMenuLayout root holds a delete
 * TextView, a ConstraintLayout detail area and TextViews for the period and its length. inflate
 * inflates without attaching, adds the root to the parent only on request, and passes it to bind.
 * bind finds the four children in the order btnDelete, period, periodDetail, periodLength. If any
 * is missing, it throws a NullPointerException naming the first missing id instead of returning a
 * partial holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WomenHealthRecordItemBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView period;

  @NonNull
  public final ConstraintLayout periodDetail;

  @NonNull
  public final TextView periodLength;

  /**
   * Stores the views as given; bind calls this only when all four lookups have returned non-null
   * views.
   */
  public WomenHealthRecordItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView period,
      @NonNull ConstraintLayout periodDetail, @NonNull TextView periodLength) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.period = period;
    this.periodDetail = periodDetail;
    this.periodLength = periodLength;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WomenHealthRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WomenHealthRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root with addView after inflation keeps the return value the row root even when
    // it is attached.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.women_health_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WomenHealthRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first so the code after the block can name the view that ended
      // the chain.
      id = R.id.btnDelete;
      TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.id.period;
      TextView period = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.id.periodDetail;
      ConstraintLayout periodDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (periodDetail == null) {
        break missingId;
      }

      id = R.id.periodLength;
      TextView periodLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (periodLength == null) {
        break missingId;
      }

      // The root is cast to SwipeMenuLayout without a check; any other root type raises
      // ClassCastException.
      return new WomenHealthRecordItemBinding((SwipeMenuLayout) rootView, btnDelete, period,
          periodDetail, periodLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the failed id, so if only periodDetail is absent it
    // ends in id/periodDetail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
