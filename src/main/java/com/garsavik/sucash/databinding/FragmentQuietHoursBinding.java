/*
 * Gives typed access to the fragment_quiet_hours layout's root and its single switch. Both inflate
 * overloads inflate the layout without attaching it and then send the root through bind. bind
 * looks up the switch and either builds the holder or throws an exception that names the missing
 * id.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentQuietHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchButton;

  private FragmentQuietHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuietHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuietHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiet_hours, parent, false);
    // attachToParent set to true needs a non-null parent; the view is added only after inflation,
    // so the value returned is still the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuietHoursBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      id = com.pelrorex.health.R.id.switchButton;
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        // Leaves the labeled block and skips the return, with id still set to the switch id, so
        // the message below can name it.
        break missingId;
      }

      // Reached only when the switch was found; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new FragmentQuietHoursBinding((ConstraintLayout) rootView, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
