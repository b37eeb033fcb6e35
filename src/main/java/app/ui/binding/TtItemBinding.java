/*
 * Holds a LinearLayout root and one child view for women_health_tt_item. inflate creates the row
 * detached, attaches it to the parent only on request, and passes it to bind. bind requires the
 * iv_tth1 child and throws a NullPointerException naming it if the child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TtItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final View ivTth1;

  public TtItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull View ivTth1) {
    this.rootView = rootView;
    this.ivTth1 = ivTth1;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TtItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TtItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching is decided in the next step.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.women_health_tt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TtItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Typed as plain View, so any view type with this id is accepted without a cast.
    View ivTth1 = ViewBindings.findChildViewById(rootView, R.id.iv_tth1);
    if (ivTth1 == null) {
      // With a single lookup the id is known, so no labeled block is needed to track it.
      String missingId = rootView.getResources().getResourceName(R.id.iv_tth1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws.
    return new TtItemBinding((LinearLayout) rootView, ivTth1);
  }
}
