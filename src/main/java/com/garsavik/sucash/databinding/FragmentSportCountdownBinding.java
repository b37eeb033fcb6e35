/*
 * Wraps fragment_sport_countdown, whose only bound view is one TextView under a ConstraintLayout
 * root; inflate builds the tree, and bind finds the view or throws naming its ID.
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

public final class FragmentSportCountdownBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSecond;

  private FragmentSportCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_countdown, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing, with id holding its ID.
    int id;
    missingId: {
      // This ID comes from com.pelrorex.health.R, so the lookup succeeds only while it matches the
      // layout's ID.
      id = com.pelrorex.health.R.id.tvSecond;
      // A view of another class under this ID throws ClassCastException instead of reaching the
      // null check.
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root is cast only after tvSecond has been found.
      return new FragmentSportCountdownBinding((ConstraintLayout) rootView, tvSecond);
    }
    // Reached only when tvSecond is null; id still holds its constant, which getResourceName turns
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
