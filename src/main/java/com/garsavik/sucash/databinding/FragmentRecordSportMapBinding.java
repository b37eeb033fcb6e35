/*
 * Wraps the fragment_record_sport_map layout: inflate creates the view tree, bind looks up twenty
 * views in it by ID, and the private constructor stores them in final fields, so callers reach
 * each view without their own lookups. On the inflate path, control runs inflate, then bind, then
 * the constructor. bind can also be called directly on an already-built tree, as long as its root
 * is a RelativeLayout and all twenty views are present. bind either returns a complete object or
 * throws, so no field of a returned binding is null.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.garsavik.sucash.R;

public final class FragmentRecordSportMapBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; bind fills it by
   * casting its rootView argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final LinearLayout llBottomRootView;

  @NonNull
  public final LinearLayout llFirstData;

  @NonNull
  public final LinearLayout llSecondData;

  /**
   * Typed as the com.amap.api.maps MapView, so the cast in bind throws ClassCastException if the
   * view under this ID is any other class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlThirdData;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvDortaNixType;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvSteps;

  /**
   * Held as a plain View, so bind accepts any view class under R.id.v_line without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Reached only from bind, after every lookup has found a view; it stores the references without
   * checking them again.
   */
  private FragmentRecordSportMapBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull LinearLayout llBottomRootView, @NonNull LinearLayout llFirstData,
      @NonNull LinearLayout llSecondData, @NonNull MapView mapView,
      @NonNull RelativeLayout rlThirdData, @NonNull TextView textView22,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvHeartRate,
      @NonNull TextView tvNickName, @NonNull TextView tvPace, @NonNull TextView tvDortaNixType,
      @NonNull TextView tvSportType, @NonNull TextView tvSteps, @NonNull View vLine) {
    this.rootView = rootView;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.llBottomRootView = llBottomRootView;
    this.llFirstData = llFirstData;
    this.llSecondData = llSecondData;
    this.mapView = mapView;
    this.rlThirdData = rlThirdData;
    this.textView22 = textView22;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvHeartRate = tvHeartRate;
    this.tvNickName = tvNickName;
    this.tvPace = tvPace;
    this.tvDortaNixType = tvDortaNixType;
    this.tvSportType = tvSportType;
    this.tvSteps = tvSteps;
    this.vLine = vLine;
  }

  /**
   * Returns the same root instance on every call, typed as RelativeLayout to match the root
   * element that bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRecordSportMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordSportMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the layout's own root rather than the
    // parent; a given parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_record_sport_map, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Looks views up by ID beneath rootView in the fixed field order and passes them to the
   * constructor; rootView itself is cast to RelativeLayout only after every lookup succeeds.
   */
  @NonNull
  public static FragmentRecordSportMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    // Example: if guideline16, guideline17 and llBottomRootView are found but llFirstData is not,
    // the break leaves with id set to the llFirstData constant, and the code after the block turns
    // that ID into a name for the exception. Only the first missing view is reported, so further
    // absent views surface one at a time on later runs.
    missingId: {
      id = R.id.guideline16;
      // findViewById matches rootView itself or any descendant; a view found under this ID but of
      // another class throws ClassCastException here instead of the missing-view exception.
      Guideline guideline16 = (Guideline) rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = (Guideline) rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.llBottomRootView;
      LinearLayout llBottomRootView = (LinearLayout) rootView.findViewById(id);
      if (llBottomRootView == null) {
        break missingId;
      }

      // Some IDs here come from com.pelrorex.health.R rather than this package's R. Those lookups
      // succeed only while that constant equals the ID the inflated layout actually assigns.
      id = com.pelrorex.health.R.id.llFirstData;
      LinearLayout llFirstData = (LinearLayout) rootView.findViewById(id);
      if (llFirstData == null) {
        break missingId;
      }

      id = R.id.llSecondData;
      LinearLayout llSecondData = (LinearLayout) rootView.findViewById(id);
      if (llSecondData == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlThirdData;
      RelativeLayout rlThirdData = (RelativeLayout) rootView.findViewById(id);
      if (rlThirdData == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.textView22;
      TextView textView22 = (TextView) rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.textView30;
      TextView textView30 = (TextView) rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDistance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvHeartRate;
      TextView tvHeartRate = (TextView) rootView.findViewById(id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvNickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvPace;
      TextView tvPace = (TextView) rootView.findViewById(id);
      if (tvPace == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDortaNixType;
      TextView tvDortaNixType = (TextView) rootView.findViewById(id);
      if (tvDortaNixType == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      TextView tvSportType = (TextView) rootView.findViewById(id);
      if (tvSportType == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSteps;
      TextView tvSteps = (TextView) rootView.findViewById(id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even when every child view is present.
      return new FragmentRecordSportMapBinding((RelativeLayout) rootView, guideline16, guideline17,
          llBottomRootView, llFirstData, llSecondData, mapView, rlThirdData, textView22, textView29,
          textView30, textView31, tvDate, tvDistance, tvHeartRate, tvNickName, tvPace,
          tvDortaNixType, tvSportType, tvSteps, vLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // this point is reached only through a break, so id always names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
