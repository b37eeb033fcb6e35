/*
 * Holds one recent-sport list item: a root ConstraintLayout with three icons and four text fields
 * for duration, seconds, date and start time. inflate creates the item detached, optionally
 * attaches it, then calls bind. bind resolves the seven children in declaration order and builds
 * the holder only if all are present. Otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class ItemMonthLastSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final ConstraintLayout clItemLastSport;

  @NonNull
  public final ImageView ivAlarmclockIcon;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final ImageView ivDortaNixType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvDortaNixDate;

  @NonNull
  public final TextView tvStartTime;

  private ItemMonthLastSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLastSport, @NonNull ImageView ivAlarmclockIcon,
      @NonNull ImageView ivSecondIcon, @NonNull ImageView ivDortaNixType,
      @NonNull TextView tvDuration, @NonNull TextView tvSecond,
      @NonNull TextView tvDortaNixDate, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.clItemLastSport = clItemLastSport;
    this.ivAlarmclockIcon = ivAlarmclockIcon;
    this.ivSecondIcon = ivSecondIcon;
    this.ivDortaNixType = ivDortaNixType;
    this.tvDuration = tvDuration;
    this.tvSecond = tvSecond;
    this.tvDortaNixDate = tvDortaNixDate;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthLastSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthLastSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that its own root reaches bind and can be cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_month_last_sport, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, so the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthLastSportBinding bind(@NonNull View rootView) {
    // The cast fixes the root's required type; a root of any other class throws ClassCastException
    // before any lookup.
    ConstraintLayout clItemLastSport = (ConstraintLayout) rootView;

    int id;
    // id is updated before each search, so a break leaves it holding the first missing id; for
    // example, if only tvDuration is absent, id is R.id.tvDuration when the block exits.
    missingId: {
      id = R.id.ivAlarmclockIcon;
      ImageView ivAlarmclockIcon = rootView.findViewById(id);
      if (ivAlarmclockIcon == null) {
        break missingId;
      }

      id = R.id.ivSecondIcon;
      ImageView ivSecondIcon = rootView.findViewById(id);
      if (ivSecondIcon == null) {
        break missingId;
      }

      id = R.id.ivDortaNixType;
      ImageView ivDortaNixType = rootView.findViewById(id);
      if (ivDortaNixType == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // This id is taken from com.pelrorex.health.R, while the neighbouring lookups use this
      // package's R. The root must hold a view with that id.
      id = com.pelrorex.health.R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvDortaNixDate;
      TextView tvDortaNixDate = rootView.findViewById(id);
      if (tvDortaNixDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clItemLastSport, so both fields
      // refer to the same view.
      return new ItemMonthLastSportBinding(clItemLastSport, clItemLastSport,
          ivAlarmclockIcon, ivSecondIcon, ivDortaNixType, tvDuration, tvSecond, tvDortaNixDate,
          tvStartTime);
    }
    // getResourceName converts the failing id into its qualified name for the message and throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
