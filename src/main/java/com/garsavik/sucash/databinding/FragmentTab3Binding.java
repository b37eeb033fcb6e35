/*
 * Provides typed access to the fragment_tab3 layout: inflate turns the layout into a view tree,
 * bind checks that tree for every required id and, if all are present, hands the root and the
 * found views to the private constructor. The fields are final and set once, so a binding always
 * reflects the tree it was built from; calling bind again on a new tree yields a new object rather
 * than updating this one.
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

/**
 * Binding for R.layout.fragment_tab3 with fourteen TextViews, each resolved by id in bind() and
 * stored as a non-null public field. The layout comes from this package's R, while every view id
 * comes from com.pelrorex.health.R.
 */
public final class FragmentTab3Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmSet;

  @NonNull
  public final TextView bloodOxygen;

  @NonNull
  public final TextView bloodPressure;

  @NonNull
  public final TextView bloodSugar;

  @NonNull
  public final TextView dialSet;

  @NonNull
  public final TextView findPhone;

  @NonNull
  public final TextView firmwareUpdate;

  @NonNull
  public final TextView healthReminder;

  @NonNull
  public final TextView heartRate;

  @NonNull
  public final TextView messagePush;

  @NonNull
  public final TextView myDevice;

  @NonNull
  public final TextView photograph;

  @NonNull
  public final TextView quietHours;

  @NonNull
  public final TextView syncAddressBook;

  /**
   * Only bind calls this, once all fourteen lookups have returned non-null views, so no argument
   * is ever null.
   */
  private FragmentTab3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView alarmSet,
      @NonNull TextView bloodOxygen, @NonNull TextView bloodPressure, @NonNull TextView bloodSugar,
      @NonNull TextView dialSet, @NonNull TextView findPhone, @NonNull TextView firmwareUpdate,
      @NonNull TextView healthReminder, @NonNull TextView heartRate,
      @NonNull TextView messagePush, @NonNull TextView myDevice, @NonNull TextView photograph,
      @NonNull TextView quietHours, @NonNull TextView syncAddressBook) {
    this.rootView = rootView;
    this.alarmSet = alarmSet;
    this.bloodOxygen = bloodOxygen;
    this.bloodPressure = bloodPressure;
    this.bloodSugar = bloodSugar;
    this.dialSet = dialSet;
    this.findPhone = findPhone;
    this.firmwareUpdate = firmwareUpdate;
    this.healthReminder = healthReminder;
    this.heartRate = heartRate;
    this.messagePush = messagePush;
    this.myDevice = myDevice;
    this.photograph = photograph;
    this.quietHours = quietHours;
    this.syncAddressBook = syncAddressBook;
  }

  /**
   * Returns the view passed to bind, which inflate left detached unless attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must attach getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams here; attaching through inflate would
    // make it return the parent, and bind would then search from the parent instead of the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_tab3, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3Binding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the view that was missing.
    int id;
    // The labeled block lets each missing view exit to the same error path. Checks stop at the
    // first gap: if both dialSet and quietHours are missing, only dialSet's id is reported, since
    // dialSet is looked up fifth and quietHours thirteenth.
    missingId: {
      id = com.pelrorex.health.R.id.alarmSet;
      // Casting to TextView assumes the view with this id is a TextView or subclass; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      TextView alarmSet = (TextView) rootView.findViewById(id);
      if (alarmSet == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.bloodOxygen;
      TextView bloodOxygen = (TextView) rootView.findViewById(id);
      if (bloodOxygen == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.bloodPressure;
      TextView bloodPressure = (TextView) rootView.findViewById(id);
      if (bloodPressure == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.bloodSugar;
      TextView bloodSugar = (TextView) rootView.findViewById(id);
      if (bloodSugar == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.dialSet;
      TextView dialSet = (TextView) rootView.findViewById(id);
      if (dialSet == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.findPhone;
      TextView findPhone = (TextView) rootView.findViewById(id);
      if (findPhone == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.firmwareUpdate;
      TextView firmwareUpdate = (TextView) rootView.findViewById(id);
      if (firmwareUpdate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.healthReminder;
      TextView healthReminder = (TextView) rootView.findViewById(id);
      if (healthReminder == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.heartRate;
      TextView heartRate = (TextView) rootView.findViewById(id);
      if (heartRate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.messagePush;
      TextView messagePush = (TextView) rootView.findViewById(id);
      if (messagePush == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.myDevice;
      TextView myDevice = (TextView) rootView.findViewById(id);
      if (myDevice == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.photograph;
      TextView photograph = (TextView) rootView.findViewById(id);
      if (photograph == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.quietHours;
      TextView quietHours = (TextView) rootView.findViewById(id);
      if (quietHours == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.syncAddressBook;
      TextView syncAddressBook = (TextView) rootView.findViewById(id);
      if (syncAddressBook == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed to bind is a ConstraintLayout.
      return new FragmentTab3Binding((ConstraintLayout) rootView, alarmSet, bloodOxygen,
          bloodPressure, bloodSugar, dialSet, findPhone, firmwareUpdate, healthReminder, heartRate,
          messagePush, myDevice, photograph, quietHours, syncAddressBook);
    }
    // Resolves the numeric id to its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
