/*
 * Binds three TextViews of fragment_sleep_record_page to final fields, looking each one up by ID
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which throws on
 * the first missing view, so a returned holder never has a null field.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentSleepRecordPageBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAwakeTime;

  @NonNull
  public final TextView tvDeepSleepTime;

  @NonNull
  public final TextView tvLightSleepTime;

  private FragmentSleepRecordPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAwakeTime, @NonNull TextView tvDeepSleepTime,
      @NonNull TextView tvLightSleepTime) {
    this.rootView = rootView;
    this.tvAwakeTime = tvAwakeTime;
    this.tvDeepSleepTime = tvDeepSleepTime;
    this.tvLightSleepTime = tvLightSleepTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_sleep_record_page, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the first of the three views that is missing is the one
   * reported.
   */
  @NonNull
  public static FragmentSleepRecordPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      // These IDs come from com.pelrorex.health.R, and each lookup succeeds only while that constant
      // matches the ID in the inflated layout.
      id = com.pelrorex.health.R.id.tvAwakeTime;
      // findViewById searches rootView and its descendants; a view under this ID that is not a
      // TextView throws ClassCastException.
      TextView tvAwakeTime = (TextView) rootView.findViewById(id);
      if (tvAwakeTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDeepSleepTime;
      TextView tvDeepSleepTime = (TextView) rootView.findViewById(id);
      if (tvDeepSleepTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvLightSleepTime;
      TextView tvLightSleepTime = (TextView) rootView.findViewById(id);
      if (tvLightSleepTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all three views have been found.
      return new FragmentSleepRecordPageBinding((ConstraintLayout) rootView, tvAwakeTime,
          tvDeepSleepTime, tvLightSleepTime);
    }
    // Example: if tvAwakeTime and tvDeepSleepTime are found but tvLightSleepTime is not, the
    // exception names tvLightSleepTime's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
