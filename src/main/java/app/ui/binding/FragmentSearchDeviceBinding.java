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

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Holds the views of fragment_search_device with a LinearLayout root. Several field names differ
 * from their ids: load is loadImage, searchRl is searchLayout and connectDeviceRl is
 * connectDeviceLayout. tvDeviceMac, tvDeviceName and tvSearch drop the tv prefix.
 */
public final class FragmentSearchDeviceBinding implements C3_2 {
  @o9_2
  public final LinearLayout rootView;

  @o9_2
  public final Button btnDelete;

  @o9_2
  public final LinearLayout connectDeviceLayout;

  @o9_2
  public final ImageView loadImage;

  @o9_2
  public final RecyclerView recyclerView;

  @o9_2
  public final RelativeLayout searchLayout;

  @o9_2
  public final SwipeMenuLayout swipeMenuLayout;

  @o9_2
  public final TextView deviceMac;

  @o9_2
  public final TextView deviceName;

  @o9_2
  public final TextView searchButton;

  public FragmentSearchDeviceBinding(@o9_2 LinearLayout rootView, @o9_2 Button btnDelete,
      @o9_2 LinearLayout connectDeviceLayout, @o9_2 ImageView loadImage,
      @o9_2 RecyclerView recyclerView, @o9_2 RelativeLayout searchLayout,
      @o9_2 SwipeMenuLayout swipeMenuLayout, @o9_2 TextView deviceMac,
      @o9_2 TextView deviceName, @o9_2 TextView searchButton) {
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
  @o9_2
  public LinearLayout A1() {
    return rootView;
  }

  @o9_2
  public static FragmentSearchDeviceBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static FragmentSearchDeviceBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the new view. Passing false
    // keeps root as the inflated view, so bind looks up ids under it and casts it to LinearLayout.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static FragmentSearchDeviceBinding bind(@o9_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = D4_2.A1(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.connectDeviceRl;
      LinearLayout connectDeviceLayout = D4_2.A1(rootView, id);
      if (connectDeviceLayout == null) {
        break missingId;
      }

      id = R.id.load;
      ImageView loadImage = D4_2.A1(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = D4_2.A1(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchRl;
      RelativeLayout searchLayout = D4_2.A1(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = D4_2.A1(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.tvDeviceMac;
      TextView deviceMac = D4_2.A1(rootView, id);
      if (deviceMac == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView deviceName = D4_2.A1(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView searchButton = D4_2.A1(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed. The order of the checks above decides which id
      // the exception reports when several are missing.
      return new FragmentSearchDeviceBinding((LinearLayout) rootView, btnDelete,
          connectDeviceLayout, loadImage, recyclerView, searchLayout, swipeMenuLayout, deviceMac,
          deviceName, searchButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
