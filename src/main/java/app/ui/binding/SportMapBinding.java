/*
 * Binds the sport-map layout's eighteen required children under a ConstraintLayout root: three
 * guidelines, a back image, thirteen text views and one plain View. inflate builds the tree
 * detached, adds it to parent when asked, then calls bind. bind resolves each id in sequence and
 * constructs the binding only if every lookup succeeds. A missing child aborts with a
 * NullPointerException naming its resource, so the layout and this lookup list must change
 * together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView calorieText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView paceText;

  @NonNull
  public final TextView recordTypeText;

  @NonNull
  public final TextView sportTypeText;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView tvSteps1;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Takes the views by position and only assigns them, with no checks, so a caller other than bind
   * must supply each one in its matching slot.
   */
  public SportMapBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18, @NonNull ImageView backButton,
      @NonNull TextView textView22, @NonNull TextView textView29, @NonNull TextView textView31,
      @NonNull TextView calorieText, @NonNull TextView dateText, @NonNull TextView distanceText,
      @NonNull TextView heartRateText, @NonNull TextView nickNameText, @NonNull TextView paceText,
      @NonNull TextView recordTypeText, @NonNull TextView sportTypeText,
      @NonNull TextView stepsText, @NonNull TextView tvSteps1, @NonNull View view) {
    this.rootView = rootView;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.backButton = backButton;
    this.textView22 = textView22;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.calorieText = calorieText;
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.heartRateText = heartRateText;
    this.nickNameText = nickNameText;
    this.paceText = paceText;
    this.recordTypeText = recordTypeText;
    this.sportTypeText = sportTypeText;
    this.stepsText = stepsText;
    this.tvSteps1 = tvSteps1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the same view bind received, so this equals the argument passed to bind.
    return rootView;
  }

  @NonNull
  public static SportMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attaching stays separate; with
    // attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.fragment_sport_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.guideline16;
      // Guidelines only position other children and draw nothing, yet each is still required here
      // and must exist in the layout.
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // ivBack is bound to the field backButton; the declared ImageView type decides the cast, so
      // a different widget class under this id throws ClassCastException.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Some ids come from com.pelrorex.health.R and others from com.garsavik.sucash.R. Each must
      // resolve to the id actually used in fragment_sport_map, or the lookup returns null and bind
      // throws.
      id = com.pelrorex.health.R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvCalorie;
      TextView calorieText = ViewBindings.findChildViewById(rootView, id);
      if (calorieText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDistance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvHeartRate;
      TextView heartRateText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateText == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvPace;
      TextView paceText = ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDortaNixType;
      TextView recordTypeText = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeText == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      TextView sportTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeText == null) {
        break missingId;
      }

      // tvSteps here and tv_steps below are distinct ids, bound to stepsText and tvSteps1; both
      // must be present.
      id = com.pelrorex.health.R.id.tvSteps;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps1 == null) {
        break missingId;
      }

      id = R.id.view;
      // This lookup is last, so reaching it means all seventeen earlier ids were found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list; since thirteen arguments are
      // TextViews, a swap would compile and bind the wrong labels.
      return new SportMapBinding((ConstraintLayout) rootView, guideline16, guideline17,
          guideline18, backButton, textView22, textView29, textView31, calorieText, dateText,
          distanceText, heartRateText, nickNameText, paceText, recordTypeText, sportTypeText,
          stepsText, tvSteps1, view);
    }
    // Reached only through a break, with id holding the failed lookup; e.g. if every view up to
    // tvPace is found but tvDortaNixType is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
