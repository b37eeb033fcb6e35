/*
 * Wraps the fragment_tab2 layout: inflate creates the tree and passes its root to bind, which
 * resolves six views by id under it and builds the binding only when none is missing. ivAdd is
 * looked up through this package's R, while the other five ids come from com.pelrorex.health.R, so
 * each must equal the id value set on the matching view in the layout.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.garsavik.sucash.R;

public final class FragmentTab2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoSport;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView sportList;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalKmSport;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private FragmentTab2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGoSport, @NonNull MapView mapView, @NonNull RecyclerView sportList,
      @NonNull TextView tvTotalDistance, @NonNull TextView tvTotalKmSport) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGoSport = ivGoSport;
    this.mapView = mapView;
    this.sportList = sportList;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalKmSport = tvTotalKmSport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent, so bind inspects the
    // right view; attaching, if asked for, follows with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw with id still set to that view's id; for
    // example a layout lacking mapView is reported by the mapView id, and sportList and the text
    // views after it are never checked.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivGoSport;
      ImageView ivGoSport = (ImageView) rootView.findViewById(id);
      if (ivGoSport == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.sportList;
      RecyclerView sportList = (RecyclerView) rootView.findViewById(id);
      if (sportList == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvTotalDistance;
      TextView tvTotalDistance = (TextView) rootView.findViewById(id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvTotalKmSport;
      TextView tvTotalKmSport = (TextView) rootView.findViewById(id);
      if (tvTotalKmSport == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentTab2Binding((ConstraintLayout) rootView, ivAdd, ivGoSport, mapView,
          sportList, tvTotalDistance, tvTotalKmSport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
