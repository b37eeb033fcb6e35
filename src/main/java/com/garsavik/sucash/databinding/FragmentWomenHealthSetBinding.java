/*
 * Exposes the women-health settings layout as typed fields: app and device reminder rows with
 * their labels and SwitchView toggles, the first-day, cycle and length labels, and a save label.
 * inflate creates the layout detached, optionally attaches it, and passes the root to bind. bind
 * resolves the twelve child views one after another and builds the immutable holder only when all
 * of them exist. The first absent id stops the search and is reported in a NullPointerException.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.SwitchView;

public final class FragmentWomenHealthSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appOvulationNotice;

  @NonNull
  public final TextView appPeriodNotice;

  /**
   * The app reminder row as a whole, separate from its label appPeriodNotice and its toggle
   * appPeriodNoticeSwitch.
   */
  @NonNull
  public final LinearLayout appPeriodNoticeItem;

  /**
   * Typed as the app's own SwitchView, so the layout must declare that class, or a subclass, at
   * this id.
   */
  @NonNull
  public final SwitchView appPeriodNoticeSwitch;

  @NonNull
  public final TextView deviceOvulationNotice;

  @NonNull
  public final TextView devicePeriodNotice;

  /**
   * The device reminder row as a whole, the counterpart of appPeriodNoticeItem for the device
   * label and toggle.
   */
  @NonNull
  public final LinearLayout devicePeriodNoticeItem;

  @NonNull
  public final SwitchView devicePeriodNoticeSwitch;

  @NonNull
  public final TextView firstDay;

  @NonNull
  public final TextView periodCycle;

  @NonNull
  public final TextView periodLength;

  @NonNull
  public final TextView save;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these arguments
   * is null.
   */
  private FragmentWomenHealthSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appOvulationNotice, @NonNull TextView appPeriodNotice,
      @NonNull LinearLayout appPeriodNoticeItem, @NonNull SwitchView appPeriodNoticeSwitch,
      @NonNull TextView deviceOvulationNotice, @NonNull TextView devicePeriodNotice,
      @NonNull LinearLayout devicePeriodNoticeItem, @NonNull SwitchView devicePeriodNoticeSwitch,
      @NonNull TextView firstDay, @NonNull TextView periodCycle, @NonNull TextView periodLength,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.appOvulationNotice = appOvulationNotice;
    this.appPeriodNotice = appPeriodNotice;
    this.appPeriodNoticeItem = appPeriodNoticeItem;
    this.appPeriodNoticeSwitch = appPeriodNoticeSwitch;
    this.deviceOvulationNotice = deviceOvulationNotice;
    this.devicePeriodNotice = devicePeriodNotice;
    this.devicePeriodNoticeItem = devicePeriodNoticeItem;
    this.devicePeriodNoticeSwitch = devicePeriodNoticeSwitch;
    this.firstDay = firstDay;
    this.periodCycle = periodCycle;
    this.periodLength = periodLength;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWomenHealthSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWomenHealthSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root is returned and can be cast to
    // ConstraintLayout in bind.
    View root = inflater.inflate(R.layout.fragment_women_health_set, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so that combination must not be passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWomenHealthSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are missing the exception names the
    // earliest; if both firstDay and save are absent, only firstDay is reported.
    missingId: {
      id = com.pelrorex.health.R.id.appOvulationNotice;
      TextView appOvulationNotice = rootView.findViewById(id);
      if (appOvulationNotice == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.appPeriodNotice;
      TextView appPeriodNotice = rootView.findViewById(id);
      if (appPeriodNotice == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.appPeriodNoticeItem;
      LinearLayout appPeriodNoticeItem = rootView.findViewById(id);
      if (appPeriodNoticeItem == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.appPeriodNoticeSwitch;
      // findViewById infers SwitchView from the assignment, so a view of another class at this id
      // throws ClassCastException instead of reaching the null check.
      SwitchView appPeriodNoticeSwitch = rootView.findViewById(id);
      if (appPeriodNoticeSwitch == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.deviceOvulationNotice;
      TextView deviceOvulationNotice = rootView.findViewById(id);
      if (deviceOvulationNotice == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.devicePeriodNotice;
      TextView devicePeriodNotice = rootView.findViewById(id);
      if (devicePeriodNotice == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.devicePeriodNoticeItem;
      LinearLayout devicePeriodNoticeItem = rootView.findViewById(id);
      if (devicePeriodNoticeItem == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.devicePeriodNoticeSwitch;
      SwitchView devicePeriodNoticeSwitch = rootView.findViewById(id);
      if (devicePeriodNoticeSwitch == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.firstDay;
      TextView firstDay = rootView.findViewById(id);
      if (firstDay == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.periodCycle;
      TextView periodCycle = rootView.findViewById(id);
      if (periodCycle == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.periodLength;
      TextView periodLength = rootView.findViewById(id);
      if (periodLength == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout for this cast to succeed.
      return new FragmentWomenHealthSetBinding((ConstraintLayout) rootView, appOvulationNotice,
          appPeriodNotice, appPeriodNoticeItem, appPeriodNoticeSwitch, deviceOvulationNotice,
          devicePeriodNotice, devicePeriodNoticeItem, devicePeriodNoticeSwitch, firstDay,
          periodCycle, periodLength, save);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
