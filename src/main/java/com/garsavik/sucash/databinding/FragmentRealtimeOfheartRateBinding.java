/*
 * Binds the fragment_realtime_ofheart_rate layout: a ConstraintLayout root that holds two text
 * views, a RelativeLayout and the app's own SwitchView widget. inflate always inflates without
 * attaching, adds the root to the parent when asked, then calls bind. bind checks the four
 * children in a fixed order and stops at the first one that is absent. A layout that lacks several
 * of these ids therefore reports only the earliest one in that order.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.SwitchView;

public final class FragmentRealtimeOfheartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkTimeSet;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final SwitchView switchCheck;

  @NonNull
  public final TextView timeSet;

  private FragmentRealtimeOfheartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkTimeSet, @NonNull RelativeLayout rlCheck,
      @NonNull SwitchView switchCheck, @NonNull TextView timeSet) {
    this.rootView = rootView;
    this.checkTimeSet = checkTimeSet;
    this.rlCheck = rlCheck;
    this.switchCheck = switchCheck;
    this.timeSet = timeSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealtimeOfheartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealtimeOfheartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_realtime_ofheart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealtimeOfheartRateBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      // These ids come from com.pelrorex.health.R, not this package's R. Each must equal the id the
      // inflated layout assigns, or findViewById returns null.
      id = com.pelrorex.health.R.id.checkTimeSet;
      TextView checkTimeSet = rootView.findViewById(id);
      if (checkTimeSet == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlCheck;
      RelativeLayout rlCheck = rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.switchCheck;
      // The generic findViewById result is cast to SwitchView when it is assigned here, so a view
      // of another class under this id throws ClassCastException before it reaches the null check.
      SwitchView switchCheck = rootView.findViewById(id);
      if (switchCheck == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.timeSet;
      TextView timeSet = rootView.findViewById(id);
      if (timeSet == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast also requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentRealtimeOfheartRateBinding((ConstraintLayout) rootView, checkTimeSet,
          rlCheck, switchCheck, timeSet);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
