/*
 * Holds typed references to the views of a dial-type layout: a linear root, a relative layout, a
 * text view and a recycler view. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id, stops at the first one it cannot find, and otherwise hands all
 * three to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;

public final class DialTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dialLayout;

  @NonNull
  public final TextView dialText;

  @NonNull
  public final RecyclerView recyclerView;

  public DialTypeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dialLayout,
      @NonNull TextView dialText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialLayout = dialLayout;
    this.dialText = dialText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it;
    // attaching is always false here and done by the explicit addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layaout_dail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialRl;
      RelativeLayout dialRl = ViewBindings.findChildViewById(rootView, id);
      if (dialRl == null) {
        break missingId;
      }

      id = R.id.dialText;
      TextView dialText = ViewBindings.findChildViewById(rootView, id);
      if (dialText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or the cast throws; the lookups only search its
      // descendants, never the root.
      return new DialTypeBinding((LinearLayout) rootView, dialRl, dialText, recyclerView);
    }
    // id still holds the last id tried, so the message names the view that was not found, as a
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
