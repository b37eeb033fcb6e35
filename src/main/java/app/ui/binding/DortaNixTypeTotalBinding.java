package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrorex.health.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout:<br>
 * <code>layout/item_sport_record_type_total.xml</code>
 */
public final class DortaNixTypeTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDortaNixType;

  @NonNull
  public final TextView tvTypeTotalDistance;

  public DortaNixTypeTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDortaNixType, @NonNull TextView tvTypeTotalDistance) {
    this.rootView = rootView;
    this.tvDortaNixType = tvDortaNixType;
    this.tvTypeTotalDistance = tvTypeTotalDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DortaNixTypeTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DortaNixTypeTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true. At inflation it is used only for layout
    // params.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.item_sport_record_type_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DortaNixTypeTotalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // tvDortaNixType is checked first, so if both views are absent the exception names it.
    missingId: {
      id = R.id.tvDortaNixType;
      TextView tvDortaNixType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDortaNixType == null) {
        break missingId;
      }

      // Unlike the id above, this one comes from com.garsavik.sucash.R, not the imported
      // com.pelrorex.health.R. The layout must carry the id from this class.
      id = com.garsavik.sucash.R.id.tvTypeTotalDistance;
      TextView tvTypeTotalDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTotalDistance == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DortaNixTypeTotalBinding((ConstraintLayout) rootView, tvDortaNixType,
          tvTypeTotalDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
