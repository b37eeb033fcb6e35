/*
 * Binds the fragment_more_set layout, a ConstraintLayout root with three TextView children, to
 * typed fields. inflate creates the view tree and delegates to bind, which looks up each TextView
 * by id and constructs the binding only once all three are found.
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

public final class FragmentMoreSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView targetSet;

  @NonNull
  public final TextView timeFormat;

  private FragmentMoreSetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView realTime,
      @NonNull TextView targetSet, @NonNull TextView timeFormat) {
    this.rootView = rootView;
    this.realTime = realTime;
    this.targetSet = targetSet;
    this.timeFormat = timeFormat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the layout root, not the parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run realTime, then targetSet, then timeFormat. On the first null the block is left
    // with id still holding that view's id, so a missing targetSet means timeFormat is never
    // searched.
    missingId: {
      id = com.pelrorex.health.R.id.realTime;
      TextView realTime = rootView.findViewById(id);
      if (realTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.targetSet;
      TextView targetSet = rootView.findViewById(id);
      if (targetSet == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.timeFormat;
      TextView timeFormat = rootView.findViewById(id);
      if (timeFormat == null) {
        break missingId;
      }

      return new FragmentMoreSetBinding((ConstraintLayout) rootView, realTime, targetSet,
          timeFormat);
    }
    // Reached only through a break; the resolved resource name lets the thrown
    // NullPointerException identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
