/*
 * Binds nine views of the fragment_search_device layout, among them a RecyclerView and a
 * SwipeMenuLayout from the swipemenulib library, to final fields of one holder object. inflate
 * creates the tree and hands its root to bind. bind looks up each view and either builds the
 * holder or throws, naming the first missing ID. The root must be a ConstraintLayout, and no field
 * of a returned binding is null.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.garsavik.sucash.R;

public final class FragmentSearchDeviceBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind obtains it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  /**
   * Typed as LinearLayout, so the cast in bind fails if the view under this ID is any other layout
   * class.
   */
  @NonNull
  public final LinearLayout connectDeviceRl;

  @NonNull
  public final ImageView load;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Typed as the library's SwipeMenuLayout; the cast in bind needs the view under this ID to be
   * that class or a subclass of it.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSearch;

  private FragmentSearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull LinearLayout connectDeviceRl, @NonNull ImageView load,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchRl,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvDeviceName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.connectDeviceRl = connectDeviceRl;
    this.load = load;
    this.recyclerView = recyclerView;
    this.searchRl = searchRl;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_search_device, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the nine lookups in field order; the first one that returns null sends control past the
   * block to the exception.
   */
  @NonNull
  public static FragmentSearchDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      // Every ID here comes from com.pelrorex.health.R. The lookups work only while those constants
      // match the IDs in fragment_search_device.
      id = com.pelrorex.health.R.id.btnDelete;
      // A match under this ID that is not a Button throws ClassCastException here, before the
      // missing-view check is reached.
      Button btnDelete = (Button) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.connectDeviceRl;
      LinearLayout connectDeviceRl = (LinearLayout) rootView.findViewById(id);
      if (connectDeviceRl == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.load;
      ImageView load = (ImageView) rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.searchRl;
      RelativeLayout searchRl = (RelativeLayout) rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView.findViewById(id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDeviceMac;
      TextView tvDeviceMac = (TextView) rootView.findViewById(id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDeviceName;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast last, only once all nine views have been found.
      return new FragmentSearchDeviceBinding((ConstraintLayout) rootView, btnDelete,
          connectDeviceRl, load, recyclerView, searchRl, swipeMenuLayout, tvDeviceMac, tvDeviceName,
          tvSearch);
    }
    // Example: if btnDelete, connectDeviceRl and load exist but recyclerView does not, id holds
    // the recyclerView constant, and its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
