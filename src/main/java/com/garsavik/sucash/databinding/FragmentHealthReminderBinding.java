/*
 * Binds the health-reminder layout to typed fields under a ConstraintLayout root: two nested
 * constraint containers, a RecyclerView, a Switch, a LinearLayout and six text views. inflate
 * builds the tree detached, adds it to the parent only when asked, and delegates to bind. bind
 * resolves the eleven children in field order and throws on the first one it cannot find. The
 * fields are final, so each binding stays tied to the one view tree it was built from, and a new
 * inflation needs a new binding.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentHealthReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout longSitReminder;

  @NonNull
  public final TextView nxjkRemidme;

  @NonNull
  public final TextView nxjkRemidmeToday;

  @NonNull
  public final ConstraintLayout nxjkView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final LinearLayout tipView;

  @NonNull
  public final TextView tvRemindType;

  @NonNull
  public final TextView tvStartAndEnd;

  @NonNull
  public final TextView womenHealthEndTime;

  @NonNull
  public final TextView womenHealthStartTime;

  private FragmentHealthReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout longSitReminder, @NonNull TextView nxjkRemidme,
      @NonNull TextView nxjkRemidmeToday, @NonNull ConstraintLayout nxjkView,
      @NonNull RecyclerView recyclerView, @NonNull Switch switchButton,
      @NonNull LinearLayout tipView, @NonNull TextView tvRemindType, @NonNull TextView tvStartAndEnd,
      @NonNull TextView womenHealthEndTime, @NonNull TextView womenHealthStartTime) {
    this.rootView = rootView;
    this.longSitReminder = longSitReminder;
    this.nxjkRemidme = nxjkRemidme;
    this.nxjkRemidmeToday = nxjkRemidmeToday;
    this.nxjkView = nxjkView;
    this.recyclerView = recyclerView;
    this.switchButton = switchButton;
    this.tipView = tipView;
    this.tvRemindType = tvRemindType;
    this.tvStartAndEnd = tvStartAndEnd;
    this.womenHealthEndTime = womenHealthEndTime;
    this.womenHealthStartTime = womenHealthStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params; callers that
    // need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built; attaching happens separately
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Most ids here come from com.pelrorex.health.R and a few from this package's R. A lookup
      // finds its view only if that id equals the one in the inflated layout.
      id = com.pelrorex.health.R.id.longSitReminder;
      ConstraintLayout longSitReminder = (ConstraintLayout) rootView.findViewById(id);
      if (longSitReminder == null) {
        break missingId;
      }

      // nxjkRemidme is looked up through this package's R, not com.pelrorex.health.R, so the
      // layout must carry the id of that R class for this view.
      id = R.id.nxjkRemidme;
      TextView nxjkRemidme = (TextView) rootView.findViewById(id);
      if (nxjkRemidme == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.nxjkRemidmeToday;
      TextView nxjkRemidmeToday = (TextView) rootView.findViewById(id);
      if (nxjkRemidmeToday == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.nxjkView;
      ConstraintLayout nxjkView = (ConstraintLayout) rootView.findViewById(id);
      if (nxjkView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.switchButton;
      // The cast must match the widget's class in the layout; a view with this id but another
      // class throws ClassCastException rather than the missing-view error.
      Switch switchButton = (Switch) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tipView;
      LinearLayout tipView = (LinearLayout) rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvRemindType;
      TextView tvRemindType = (TextView) rootView.findViewById(id);
      if (tvRemindType == null) {
        break missingId;
      }

      // Example: if tvStartAndEnd is absent, id still holds R.id.tvStartAndEnd when the block
      // breaks, and the exception message names that entry; the two time views after it are never
      // looked up.
      id = R.id.tvStartAndEnd;
      TextView tvStartAndEnd = (TextView) rootView.findViewById(id);
      if (tvStartAndEnd == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.womenHealthEndTime;
      TextView womenHealthEndTime = (TextView) rootView.findViewById(id);
      if (womenHealthEndTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.womenHealthStartTime;
      TextView womenHealthStartTime = (TextView) rootView.findViewById(id);
      if (womenHealthStartTime == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several are of the same type,
      // TextView or ConstraintLayout, so swapping two of them would still compile but fill the
      // wrong fields.
      return new FragmentHealthReminderBinding((ConstraintLayout) rootView, longSitReminder,
          nxjkRemidme, nxjkRemidmeToday, nxjkView, recyclerView, switchButton, tipView,
          tvRemindType, tvStartAndEnd, womenHealthEndTime, womenHealthStartTime);
    }
    // getResourceName returns the full package:type/entry name, which tells the reader which R
    // class the missing id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
