/*
 * Inflates the fragment_sport_map layout and resolves nineteen child views by id into public final
 * fields: three guidelines, a back image, a map view, thirteen text views and one plain view. Both
 * inflate overloads end in bind, which checks the ids in declaration order and builds the binding
 * only when every lookup succeeds. If any lookup returns null, bind stops at that id and throws,
 * so a returned binding never holds a null field. The layout root must be a ConstraintLayout,
 * because bind casts it before calling the private constructor.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.garsavik.sucash.R;

public final class FragmentSportMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvCalorie;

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
   * Bound from the tv_steps id of this package's R, which is a separate id from the camel-case
   * tvSteps id of the other R class that fills tvSteps.
   */
  @NonNull
  public final TextView tvSteps1;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which calls it only after every argument has been
   * found non-null.
   */
  private FragmentSportMapBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18, @NonNull ImageView ivBack,
      @NonNull TextureMapView mapView, @NonNull TextView textView22, @NonNull TextView textView29,
      @NonNull TextView textView31, @NonNull TextView tvCalorie, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvHeartRate, @NonNull TextView tvNickName,
      @NonNull TextView tvPace, @NonNull TextView tvDortaNixType, @NonNull TextView tvSportType,
      @NonNull TextView tvSteps, @NonNull TextView tvSteps1, @NonNull View view) {
    this.rootView = rootView;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.textView22 = textView22;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.tvCalorie = tvCalorie;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvHeartRate = tvHeartRate;
    this.tvNickName = tvNickName;
    this.tvPace = tvPace;
    this.tvDortaNixType = tvDortaNixType;
    this.tvSportType = tvSportType;
    this.tvSteps = tvSteps;
    this.tvSteps1 = tvSteps1;
    this.view = view;
  }

  /**
   * Returns the root handed to bind, which is the same view that inflate added to the parent when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
   * view is returned detached.
   */
  @NonNull
  public static FragmentSportMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only so that it can build matching LayoutParams, always with
   * attach set to false, and then adds the root itself when asked. attachToParent true with a null
   * parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentSportMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportMapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is read only after a break, when it names the
    // view that was not found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the failed view. For
    // example, if guideline16 and guideline17 are found but guideline18 is not, id is left at
    // R.id.guideline18 and none of the later lookups run.
    missingId: {
      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(R.id.guideline16);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(R.id.guideline17);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = rootView.findViewById(R.id.guideline18);
      if (guideline18 == null) {
        break missingId;
      }

      // This id and several later ones come from com.pelrorex.health.R rather than this package's R,
      // and each must match an id in the inflated layout.
      id = com.pelrorex.health.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(com.pelrorex.health.R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.mapView;
      // The assignment casts the found view to TextureMapView, so a view of another type under
      // this id throws ClassCastException here instead of breaking out of the block.
      TextureMapView mapView = rootView.findViewById(com.pelrorex.health.R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.textView22;
      TextView textView22 = rootView.findViewById(com.pelrorex.health.R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(R.id.textView29);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(R.id.textView31);
      if (textView31 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvCalorie;
      TextView tvCalorie = rootView.findViewById(com.pelrorex.health.R.id.tvCalorie);
      if (tvCalorie == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDate;
      TextView tvDate = rootView.findViewById(com.pelrorex.health.R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(com.pelrorex.health.R.id.tvDistance);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvHeartRate;
      TextView tvHeartRate = rootView.findViewById(com.pelrorex.health.R.id.tvHeartRate);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(com.pelrorex.health.R.id.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvPace;
      TextView tvPace = rootView.findViewById(com.pelrorex.health.R.id.tvPace);
      if (tvPace == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDortaNixType;
      TextView tvDortaNixType = rootView.findViewById(com.pelrorex.health.R.id.tvDortaNixType);
      if (tvDortaNixType == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      TextView tvSportType = rootView.findViewById(R.id.tvSportType);
      if (tvSportType == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSteps;
      TextView tvSteps = rootView.findViewById(com.pelrorex.health.R.id.tvSteps);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps1 = rootView.findViewById(R.id.tv_steps);
      if (tvSteps1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new FragmentSportMapBinding((ConstraintLayout) rootView, guideline16, guideline17,
          guideline18, ivBack, mapView, textView22, textView29, textView31, tvCalorie, tvDate,
          tvDistance, tvHeartRate, tvNickName, tvPace, tvDortaNixType, tvSportType, tvSteps,
          tvSteps1, view);
    }
    // Turns the failing integer id into its full resource name, in package:type/entry form, so the
    // message names the view. The local variable can reuse the label's name because Java keeps
    // labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the fixed prefix and the resource name with concat, then reports the missing view as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
