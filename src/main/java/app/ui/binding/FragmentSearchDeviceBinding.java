/*
 * Gives typed access to the device search fragment layout: a LinearLayout root, a delete button, a
 * connect-device layout, a loading image, a recycler view, a search layout, a swipe menu layout
 * from an external library, and text views for device name, device address and a search action.
 * The inflate overloads produce a detached root, optionally add it to a parent, and then pass it
 * to bind. bind resolves the nine children in the order the ids are listed. It throws a
 * NullPointerException naming the first id it cannot find. Several field names differ from their
 * layout ids, so error messages show the id, not the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class holds the views resolved once by bind and has no state beyond these final references.
 */
public final class FragmentSearchDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout connectDeviceLayout;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView searchButton;

  public FragmentSearchDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout connectDeviceLayout, @NonNull ImageView loadImage,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchLayout,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView deviceMac,
      @NonNull TextView deviceName, @NonNull TextView searchButton) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.connectDeviceLayout = connectDeviceLayout;
    this.loadImage = loadImage;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.swipeMenuLayout = swipeMenuLayout;
    this.deviceMac = deviceMac;
    this.deviceName = deviceName;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root then has no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand below, so the view returned is the layout root that
    // bind expects.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_search_device, parent, false);
    // If this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The id connectDeviceRl fills the connectDeviceLayout field, so a missing-view error for
      // this slot names connectDeviceRl.
      id = R.id.connectDeviceRl;
      LinearLayout connectDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceLayout == null) {
        break missingId;
      }

      // The id load fills loadImage, and searchRl below fills searchLayout; search the layout for
      // these ids, not the field names.
      id = R.id.load;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchRl;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      // The swipe menu layout is matched by class through the inferred generic type, so a
      // different view class under this id fails with ClassCastException.
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.tvDeviceMac;
      TextView deviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceMac == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The id tvSearch fills the searchButton field, which is a TextView and not a Button, unlike
      // btnDelete.
      id = R.id.tvSearch;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be one; otherwise
      // this throws after all nine lookups have passed.
      return new FragmentSearchDeviceBinding((LinearLayout) rootView, btnDelete,
          connectDeviceLayout, loadImage, recyclerView, searchLayout, swipeMenuLayout, deviceMac,
          deviceName, searchButton);
    }
    // If, for example, tvDeviceMac is the first id that is absent, id holds it here and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
