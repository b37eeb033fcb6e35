package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.garsavik.sucash.R;

/**
 * A view binding for the layout {@code women_health_record_item.xml}.
 *
 * <p>Use {@code inflate()} or {@code bind()} to obtain an instance.
 */
public final class WomenHealthRecordItemBinding implements ViewBinding {
  /**
   * The root is a SwipeMenuLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * A view with id {@code btnDelete}. Its type is {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView btnDelete;

  /**
   * A view with id {@code period}. Its type is {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView period;

  /**
   * A view with id {@code periodDetail}. Its type is
   * {@link androidx.constraintlayout.widget.ConstraintLayout}.
   */
  @NonNull
  public final ConstraintLayout periodDetail;

  /**
   * A view with id {@code periodLength}. Its type is
   * {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView periodLength;

  /**
   * Private so instances come only from bind, which has already checked that every required view
   * is present.
   */
  private WomenHealthRecordItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView period,
      @NonNull ConstraintLayout periodDetail, @NonNull TextView periodLength) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.period = period;
    this.periodDetail = periodDetail;
    this.periodLength = periodLength;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WomenHealthRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WomenHealthRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is done separately below. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.women_health_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WomenHealthRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Views are checked in the order btnDelete, period, periodDetail, periodLength, and only the
    // first missing one is named.
    missingId: {
      id = com.pelrorex.health.R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.periodDetail;
      // A view with this id that is not a ConstraintLayout fails here with ClassCastException
      // rather than being reported as missing.
      ConstraintLayout periodDetail = rootView.findViewById(id);
      if (periodDetail == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.periodLength;
      TextView periodLength = rootView.findViewById(id);
      if (periodLength == null) {
        break missingId;
      }

      // The root cast comes after all four lookups. A missing child is therefore reported before a
      // wrong root type surfaces as ClassCastException.
      return new WomenHealthRecordItemBinding((SwipeMenuLayout) rootView, btnDelete, period,
          periodDetail, periodLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
