/*
 * Binds the fragment_record_sport_detail layout, whose root is a LinearLayout rather than the
 * ConstraintLayout used by the other bindings here. It exposes four icons, five RelativeLayouts
 * and eleven text views as public final fields. inflate inflates the layout detached, attaches it
 * when asked, then defers to bind. bind resolves the twenty children in order and throws at the
 * first one that is absent. getRoot returns the LinearLayout type, so callers need no cast.
 */
package com.garsavik.sucash.databinding;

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

import com.garsavik.sucash.R;

public final class FragmentRecordSportDetailBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so the cast in bind throws ClassCastException if the layout's top element
   * is any other class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSportsIcon1;

  @NonNull
  public final ImageView ivSportsIcon2;

  @NonNull
  public final ImageView ivSportsIcon3;

  @NonNull
  public final ImageView ivSportsIcon4;

  /**
   * rl1 through rl4 and rlKilometre are RelativeLayouts, so the element under each of these ids
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rlKilometre;

  @NonNull
  public final TextView tvKilometre;

  @NonNull
  public final TextView tvMainValue;

  @NonNull
  public final TextView tvSportDetailTime;

  @NonNull
  public final TextView tvSportTime1;

  @NonNull
  public final TextView tvSportTime2;

  @NonNull
  public final TextView tvSportTime2Unit;

  @NonNull
  public final TextView tvSportTime3;

  @NonNull
  public final TextView tvSportTime3Unit;

  @NonNull
  public final TextView tvSportTime4;

  @NonNull
  public final TextView tvSportValue2;

  @NonNull
  public final TextView tvValue3;

  private FragmentRecordSportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSportsIcon1, @NonNull ImageView ivSportsIcon2,
      @NonNull ImageView ivSportsIcon3, @NonNull ImageView ivSportsIcon4,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rlKilometre,
      @NonNull TextView tvKilometre, @NonNull TextView tvMainValue,
      @NonNull TextView tvSportDetailTime, @NonNull TextView tvSportTime1,
      @NonNull TextView tvSportTime2, @NonNull TextView tvSportTime2Unit,
      @NonNull TextView tvSportTime3, @NonNull TextView tvSportTime3Unit,
      @NonNull TextView tvSportTime4, @NonNull TextView tvSportValue2, @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.ivSportsIcon1 = ivSportsIcon1;
    this.ivSportsIcon2 = ivSportsIcon2;
    this.ivSportsIcon3 = ivSportsIcon3;
    this.ivSportsIcon4 = ivSportsIcon4;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlKilometre = rlKilometre;
    this.tvKilometre = tvKilometre;
    this.tvMainValue = tvMainValue;
    this.tvSportDetailTime = tvSportDetailTime;
    this.tvSportTime1 = tvSportTime1;
    this.tvSportTime2 = tvSportTime2;
    this.tvSportTime2Unit = tvSportTime2Unit;
    this.tvSportTime3 = tvSportTime3;
    this.tvSportTime3Unit = tvSportTime3Unit;
    this.tvSportTime4 = tvSportTime4;
    this.tvSportValue2 = tvSportValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; because attach is false, the call returns the
    // LinearLayout root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_record_sport_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; the root is added only after it has
      // been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordSportDetailBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      // The first lookup: if ivSportsIcon1 is absent, no other id is checked, and the exception
      // names this one.
      id = R.id.ivSportsIcon1;
      ImageView ivSportsIcon1 = rootView.findViewById(id);
      if (ivSportsIcon1 == null) {
        break missingId;
      }

      // Icons 2 and 3 take ids from com.pelrorex.health.R, while icons 1 and 4 use this package's R.
      // All four must match ids in the same inflated layout, or bind throws at the first mismatch.
      id = com.pelrorex.health.R.id.ivSportsIcon2;
      ImageView ivSportsIcon2 = rootView.findViewById(id);
      if (ivSportsIcon2 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivSportsIcon3;
      ImageView ivSportsIcon3 = rootView.findViewById(id);
      if (ivSportsIcon3 == null) {
        break missingId;
      }

      id = R.id.ivSportsIcon4;
      ImageView ivSportsIcon4 = rootView.findViewById(id);
      if (ivSportsIcon4 == null) {
        break missingId;
      }

      // The four numbered RelativeLayouts follow the icons, so a missing rl id is reported only
      // once all four icon ids have resolved.
      id = com.pelrorex.health.R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      // rlKilometre comes from this package's R, while tvKilometre below comes from
      // com.pelrorex.health.R. Both must resolve against the inflated layout.
      id = R.id.rlKilometre;
      RelativeLayout rlKilometre = rootView.findViewById(id);
      if (rlKilometre == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvKilometre;
      TextView tvKilometre = rootView.findViewById(id);
      if (tvKilometre == null) {
        break missingId;
      }

      // This and every later lookup in the method uses com.pelrorex.health.R ids, so each one must
      // match the id assigned by the inflated layout.
      id = com.pelrorex.health.R.id.tvMainValue;
      TextView tvMainValue = rootView.findViewById(id);
      if (tvMainValue == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportDetailTime;
      TextView tvSportDetailTime = rootView.findViewById(id);
      if (tvSportDetailTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime1;
      TextView tvSportTime1 = rootView.findViewById(id);
      if (tvSportTime1 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime2;
      TextView tvSportTime2 = rootView.findViewById(id);
      if (tvSportTime2 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime2Unit;
      TextView tvSportTime2Unit = rootView.findViewById(id);
      if (tvSportTime2Unit == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime3;
      TextView tvSportTime3 = rootView.findViewById(id);
      if (tvSportTime3 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime3Unit;
      TextView tvSportTime3Unit = rootView.findViewById(id);
      if (tvSportTime3Unit == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportTime4;
      TextView tvSportTime4 = rootView.findViewById(id);
      if (tvSportTime4 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSportValue2;
      TextView tvSportValue2 = rootView.findViewById(id);
      if (tvSportValue2 == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvValue3;
      TextView tvValue3 = rootView.findViewById(id);
      if (tvValue3 == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; same-typed neighbours such as the
      // TextViews or the RelativeLayouts would compile even if swapped, and would then bind the
      // wrong views.
      return new FragmentRecordSportDetailBinding((LinearLayout) rootView, ivSportsIcon1,
          ivSportsIcon2, ivSportsIcon3, ivSportsIcon4, rl1, rl2, rl3, rl4, rlKilometre,
          tvKilometre, tvMainValue, tvSportDetailTime, tvSportTime1, tvSportTime2, tvSportTime2Unit,
          tvSportTime3, tvSportTime3Unit, tvSportTime4, tvSportValue2, tvValue3);
    }
    // id still holds the lookup that returned null; getResourceName maps it to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
