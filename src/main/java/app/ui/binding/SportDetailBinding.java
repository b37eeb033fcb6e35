/*
 * Gives typed access to the views of a sport-detail record layout: a linear root holding four
 * numbered rows of icons and texts, a kilometre row, and text views for the main value, the detail
 * time and per-row times, units and values. The inflate overloads create the tree and pass it to
 * bind, which searches the root's descendants for twenty ids in the same order the constructor
 * takes them. The first id that cannot be found stops the search and becomes the message of a
 * NullPointerException; if every id is found, the views are handed positionally to the constructor
 * and exposed as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;

public final class SportDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The icons and rows come in numbered sets whose number matches the id bind looks up, so
   * sportsIcon2 comes from ivSportsIcon2 and rowLayout3 from rl3.
   */
  @NonNull
  public final ImageView sportsIcon1;

  @NonNull
  public final ImageView sportsIcon2;

  @NonNull
  public final ImageView sportsIcon3;

  @NonNull
  public final ImageView sportsIcon4;

  @NonNull
  public final RelativeLayout rowLayout1;

  @NonNull
  public final RelativeLayout rowLayout2;

  @NonNull
  public final RelativeLayout rowLayout3;

  @NonNull
  public final RelativeLayout rowLayout4;

  /**
   * kilometreLayout is found by rlKilometre and kilometreText by tvKilometre.
   */
  @NonNull
  public final RelativeLayout kilometreLayout;

  @NonNull
  public final TextView kilometreText;

  /**
   * Found by tvMainValue; detailTimeText below is found by tvSportDetailTime.
   */
  @NonNull
  public final TextView mainValueText;

  @NonNull
  public final TextView detailTimeText;

  @NonNull
  public final TextView sportTime1Text;

  @NonNull
  public final TextView sportTime2Text;

  /**
   * Only rows 2 and 3 have a separate unit text, found by tvSportTime2Unit and tvSportTime3Unit.
   */
  @NonNull
  public final TextView sportTime2UnitText;

  @NonNull
  public final TextView sportTime3Text;

  @NonNull
  public final TextView sportTime3UnitText;

  @NonNull
  public final TextView sportTime4Text;

  /**
   * The two value texts follow different names: sportValue2Text comes from tvSportValue2 and
   * value3Text from tvValue3.
   */
  @NonNull
  public final TextView sportValue2Text;

  @NonNull
  public final TextView value3Text;

  /**
   * Many parameters share a type, so a positional call with two of them swapped still compiles and
   * silently puts the wrong view in a field; bind's call must keep this exact order.
   */
  public SportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sportsIcon1, @NonNull ImageView sportsIcon2,
      @NonNull ImageView sportsIcon3, @NonNull ImageView sportsIcon4,
      @NonNull RelativeLayout rowLayout1, @NonNull RelativeLayout rowLayout2,
      @NonNull RelativeLayout rowLayout3, @NonNull RelativeLayout rowLayout4,
      @NonNull RelativeLayout kilometreLayout, @NonNull TextView kilometreText,
      @NonNull TextView mainValueText, @NonNull TextView detailTimeText,
      @NonNull TextView sportTime1Text, @NonNull TextView sportTime2Text,
      @NonNull TextView sportTime2UnitText, @NonNull TextView sportTime3Text,
      @NonNull TextView sportTime3UnitText, @NonNull TextView sportTime4Text,
      @NonNull TextView sportValue2Text, @NonNull TextView value3Text) {
    this.rootView = rootView;
    this.sportsIcon1 = sportsIcon1;
    this.sportsIcon2 = sportsIcon2;
    this.sportsIcon3 = sportsIcon3;
    this.sportsIcon4 = sportsIcon4;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.kilometreLayout = kilometreLayout;
    this.kilometreText = kilometreText;
    this.mainValueText = mainValueText;
    this.detailTimeText = detailTimeText;
    this.sportTime1Text = sportTime1Text;
    this.sportTime2Text = sportTime2Text;
    this.sportTime2UnitText = sportTime2UnitText;
    this.sportTime3Text = sportTime3Text;
    this.sportTime3UnitText = sportTime3UnitText;
    this.sportTime4Text = sportTime4Text;
    this.sportValue2Text = sportValue2Text;
    this.value3Text = value3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; a true
    // attachToParent then adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in constructor order, and every success overwrites id, so id always names
    // the view currently being searched for.
    missingId: {
      id = R.id.ivSportsIcon1;
      ImageView ivSportsIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsIcon1 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivSportsIcon2;
      ImageView ivSportsIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsIcon2 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivSportsIcon3;
      ImageView ivSportsIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsIcon3 == null) {
        break missingId;
      }

      id = R.id.ivSportsIcon4;
      ImageView ivSportsIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsIcon4 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rlKilometre;
      RelativeLayout rlKilometre = ViewBindings.findChildViewById(rootView, id);
      if (rlKilometre == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvKilometre;
      TextView tvKilometre = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometre == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvMainValue;
      TextView tvMainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMainValue == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportDetailTime;
      TextView tvSportDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDetailTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime1;
      TextView tvSportTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime1 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime2;
      TextView tvSportTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime2 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime2Unit;
      TextView tvSportTime2Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime2Unit == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime3;
      TextView tvSportTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime3 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime3Unit;
      TextView tvSportTime3Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime3Unit == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime4;
      TextView tvSportTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime4 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportValue2;
      TextView tvSportValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportValue2 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even when all
      // twenty children were found.
      return new SportDetailBinding((LinearLayout) rootView, ivSportsIcon1, ivSportsIcon2,
          ivSportsIcon3, ivSportsIcon4, rl1, rl2, rl3, rl4, rlKilometre, tvKilometre, tvMainValue,
          tvSportDetailTime, tvSportTime1, tvSportTime2, tvSportTime2Unit, tvSportTime3,
          tvSportTime3Unit, tvSportTime4, tvSportValue2, tvValue3);
    }
    // For example, if tvSportTime3 is absent, the first fifteen lookups succeed, id is left at
    // tvSportTime3's id, the message names that view, and the four ids after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
