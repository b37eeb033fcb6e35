/*
 * Wraps one inflated sport_record_list_item view. bind finds two RecyclerViews and a date TextView
 * under a LinearLayout root and keeps them in final fields. Both inflate overloads end in bind.
 * The one-argument inflate passes a null parent and no attachment, so its tree is detached and has
 * no parent-derived layout params.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;

public final class DortaNixListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listMonth;

  @NonNull
  public final RecyclerView sportTypeTotal;

  @NonNull
  public final TextView tvDortaNixDate;

  public DortaNixListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listMonth, @NonNull RecyclerView sportTypeTotal,
      @NonNull TextView tvDortaNixDate) {
    this.rootView = rootView;
    this.listMonth = listMonth;
    this.sportTypeTotal = sportTypeTotal;
    this.tvDortaNixDate = tvDortaNixDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DortaNixListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DortaNixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always runs on the item's own root. With
    // attachToRoot true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.sport_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DortaNixListItemBinding bind(@NonNull View rootView) {
    // The lookups run in field order: listMonth, then sportTypeTotal, then tvDortaNixDate. id
    // holds the last one attempted, which is the one reported when a lookup fails.
    int id;
    // Stops at the first missing view and reports its ID.
    missingId: {
      id = R.id.listMonth;
      RecyclerView listMonth = ViewBindings.findChildViewById(rootView, id);
      if (listMonth == null) {
        break missingId;
      }

      id = R.id.sportTypeTotal;
      RecyclerView sportTypeTotal = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeTotal == null) {
        break missingId;
      }

      id = R.id.tvDortaNixDate;
      TextView tvDortaNixDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDortaNixDate == null) {
        break missingId;
      }

      // Only reached when all three lookups returned a view. The root must be a LinearLayout for
      // the cast to succeed.
      return new DortaNixListItemBinding((LinearLayout) rootView, listMonth, sportTypeTotal,
          tvDortaNixDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
