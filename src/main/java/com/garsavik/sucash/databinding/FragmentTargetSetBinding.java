/*
 * Binds the fragment_target_set layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout as in the tab bindings. inflate passes the root to bind, which resolves three
 * RulerSelectViews and five TextViews by id and constructs the binding only when all eight are
 * present; otherwise it throws naming the first missing id. getRoot returns the NestedScrollView
 * type, so callers need no cast.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.RulerSelectView;

public final class FragmentTargetSetBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView to match getRoot's return type; bind casts the given root to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RulerSelectView sleepRulerSelectView;

  @NonNull
  public final RulerSelectView sportRulerSelectView;

  @NonNull
  public final TextView tvSleepTarget;

  @NonNull
  public final TextView tvSleepText;

  @NonNull
  public final TextView tvSportText;

  @NonNull
  public final TextView tvWeightTarget;

  @NonNull
  public final TextView tvWeightText;

  @NonNull
  public final RulerSelectView weightRulerSelectView;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private FragmentTargetSetBinding(@NonNull NestedScrollView rootView,
      @NonNull RulerSelectView sleepRulerSelectView, @NonNull RulerSelectView sportRulerSelectView,
      @NonNull TextView tvSleepTarget, @NonNull TextView tvSleepText, @NonNull TextView tvSportText,
      @NonNull TextView tvWeightTarget, @NonNull TextView tvWeightText,
      @NonNull RulerSelectView weightRulerSelectView) {
    this.rootView = rootView;
    this.sleepRulerSelectView = sleepRulerSelectView;
    this.sportRulerSelectView = sportRulerSelectView;
    this.tvSleepTarget = tvSleepTarget;
    this.tvSleepText = tvSleepText;
    this.tvSportText = tvSportText;
    this.tvWeightTarget = tvWeightTarget;
    this.tvWeightText = tvWeightText;
    this.weightRulerSelectView = weightRulerSelectView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, ready for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the result the layout's root; attaching is done after inflation so that
    // bind does not receive the parent, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_target_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetSetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // The ids mix two R classes: tvSleepTarget and tvWeightTarget come from this package's R and
    // the rest from com.pelrorex.health.R. Each must match the id value on the layout's view.
    missingId: {
      id = com.pelrorex.health.R.id.sleepRulerSelectView;
      // The cast requires the view with this id to be a RulerSelectView; a view of any other type
      // throws ClassCastException.
      RulerSelectView sleepRulerSelectView = (RulerSelectView) rootView.findViewById(id);
      if (sleepRulerSelectView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.sportRulerSelectView;
      RulerSelectView sportRulerSelectView = (RulerSelectView) rootView.findViewById(id);
      if (sportRulerSelectView == null) {
        break missingId;
      }

      id = R.id.tvSleepTarget;
      TextView tvSleepTarget = (TextView) rootView.findViewById(id);
      if (tvSleepTarget == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSleepText;
      TextView tvSleepText = (TextView) rootView.findViewById(id);
      if (tvSleepText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportText;
      TextView tvSportText = (TextView) rootView.findViewById(id);
      if (tvSportText == null) {
        break missingId;
      }

      id = R.id.tvWeightTarget;
      TextView tvWeightTarget = (TextView) rootView.findViewById(id);
      if (tvWeightTarget == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvWeightText;
      TextView tvWeightText = (TextView) rootView.findViewById(id);
      if (tvWeightText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.weightRulerSelectView;
      RulerSelectView weightRulerSelectView = (RulerSelectView) rootView.findViewById(id);
      if (weightRulerSelectView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentTargetSetBinding((NestedScrollView) rootView, sleepRulerSelectView,
          sportRulerSelectView, tvSleepTarget, tvSleepText, tvSportText, tvWeightTarget,
          tvWeightText, weightRulerSelectView);
    }
    // If, say, tvSleepTarget is the first missing view, id still holds R.id.tvSleepTarget here and
    // the message ends with its resource name; weightRulerSelectView and the others after it are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
