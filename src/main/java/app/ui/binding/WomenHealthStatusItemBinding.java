/*
 * View binding for the women_health_status_item layout, a LinearLayout root holding one plain View
 * with id statusBg. inflate inflates without attaching, adds the root to the parent only on
 * request, and calls bind. bind looks up statusBg and either wraps both views or throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsavik.sucash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WomenHealthStatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusBg;

  public WomenHealthStatusItemBinding(@NonNull LinearLayout rootView, @NonNull View statusBg) {
    this.rootView = rootView;
    this.statusBg = statusBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WomenHealthStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WomenHealthStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added afterwards and the root
    // itself is still returned.
    View root = inflater.inflate(R.layout.women_health_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WomenHealthStatusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusBg;
      // The child is kept as a plain View, so no cast can fail for it; only a missing view is
      // checked.
      View statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WomenHealthStatusItemBinding((LinearLayout) rootView, statusBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
