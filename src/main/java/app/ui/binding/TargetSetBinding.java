/*
 * View binding for the fragment_target_set layout. Its NestedScrollView root holds three
 * RulerSelectView sliders for sleep, sport and weight, a LinearLayout step view, and five
 * TextViews for the sleep and weight targets and the sleep, sport and weight labels. inflate
 * inflates without attaching, adds the root to the parent only on request, and hands it to bind.
 * bind looks up the nine children one by one in a fixed order and either builds the holder from
 * all of them or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pelrorex.health.R;
import com.garsavik.sucash.widget.RulerSelectView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TargetSetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RulerSelectView sleepRulerSelectView;

  @NonNull
  public final RulerSelectView sportRulerSelectView;

  @NonNull
  public final LinearLayout stepView;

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
   * bind calls this only after all nine lookups have returned non-null views, so a holder built
   * through bind has every field set.
   */
  public TargetSetBinding(@NonNull NestedScrollView rootView,
      @NonNull RulerSelectView sleepRulerSelectView,
      @NonNull RulerSelectView sportRulerSelectView, @NonNull LinearLayout stepView,
      @NonNull TextView tvSleepTarget, @NonNull TextView tvSleepText,
      @NonNull TextView tvSportText, @NonNull TextView tvWeightTarget,
      @NonNull TextView tvWeightText, @NonNull RulerSelectView weightRulerSelectView) {
    this.rootView = rootView;
    this.sleepRulerSelectView = sleepRulerSelectView;
    this.sportRulerSelectView = sportRulerSelectView;
    this.stepView = stepView;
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
  public static TargetSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the scroll view comes back detached, with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards with
    // addView, so the method still returns the scroll view rather than the parent.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_target_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: sleep ruler, sport ruler, step view, sleep target, sleep text,
      // sport text, weight target, weight text, weight ruler. If two views are missing, only the
      // earlier one is reported.
      id = R.id.sleepRulerSelectView;
      RulerSelectView sleepRulerSelectView = (RulerSelectView) ViewBindings.findChildViewById(rootView, id);
      if (sleepRulerSelectView == null) {
        break missingId;
      }

      // Each step overwrites id before looking up, so id always holds the id of the most recent
      // lookup.
      id = R.id.sportRulerSelectView;
      RulerSelectView sportRulerSelectView = (RulerSelectView) ViewBindings.findChildViewById(rootView, id);
      if (sportRulerSelectView == null) {
        break missingId;
      }

      id = R.id.stepView;
      LinearLayout stepView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.id.tvSleepTarget;
      TextView tvSleepTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTarget == null) {
        break missingId;
      }

      id = R.id.tvSleepText;
      TextView tvSleepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSleepText == null) {
        break missingId;
      }

      id = R.id.tvSportText;
      TextView tvSportText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSportText == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.id.tvWeightTarget;
      TextView tvWeightTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTarget == null) {
        break missingId;
      }

      id = R.id.tvWeightText;
      TextView tvWeightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightText == null) {
        break missingId;
      }

      id = R.id.weightRulerSelectView;
      RulerSelectView weightRulerSelectView = (RulerSelectView) ViewBindings.findChildViewById(rootView, id);
      if (weightRulerSelectView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView without a check; a root of another type raises
      // ClassCastException instead of the missing-view exception.
      return new TargetSetBinding((NestedScrollView) rootView, sleepRulerSelectView,
          sportRulerSelectView, stepView, tvSleepTarget, tvSleepText, tvSportText, tvWeightTarget,
          tvWeightText, weightRulerSelectView);
    }
    // id still holds the failed lookup, so if only stepView is absent the message ends in
    // id/stepView even though both rulers were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
