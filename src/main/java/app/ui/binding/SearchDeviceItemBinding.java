/*
 * Binds a view inflated from the search_device_item layout: a LinearLayout root with an ImageView
 * and two TextViews. bind looks the three children up in order and either builds the binding or
 * throws naming the first id absent. The inflate overloads create the view from the layout and
 * then hand it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout:<br>
 * <code>layout/search_device_item.xml</code>
 */
public final class SearchDeviceItemBinding implements ViewBinding {
  /**
   * Taken by casting the view given to bind; getRoot hands back this object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  public SearchDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignal,
      @NonNull TextView tvDeviceMac, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivSignal = ivSignal;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false regardless of the flag, so a null parent is accepted here.
    // The view is attached, if at all, only by the next step.
    View root = inflater.inflate(R.layout.search_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDeviceItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // Taken from the imported com.garsavik.sucash.R. The two device text ids below come from
      // com.pelrorex.health.R.
      id = R.id.iv_signal;
      ImageView ivSignal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      // If this lookup fails, id already holds this value, so the error names tvDeviceMac even
      // when tvDeviceName is missing too.
      id = com.pelrorex.health.R.id.tvDeviceMac;
      TextView tvDeviceMac = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDeviceName;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new SearchDeviceItemBinding((LinearLayout) rootView, ivSignal, tvDeviceMac,
          tvDeviceName);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources don't know, and
    // that exception would then surface instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
