/*
 * Binds the fragment_tab4 layout: inflate creates the tree from this package's layout resource and
 * bind finds aboutUs, moreSet and personalInfo by their com.pelrorex.health.R ids, failing on the
 * first that is absent. The three TextViews and the ConstraintLayout root are then held as final
 * references.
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

public final class FragmentTab4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView moreSet;

  @NonNull
  public final TextView personalInfo;

  /**
   * Called only by bind once all three views have been found.
   */
  private FragmentTab4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView moreSet, @NonNull TextView personalInfo) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.moreSet = moreSet;
    this.personalInfo = personalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; parent, if
    // non-null, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab4Binding bind(@NonNull View rootView) {
    int id;
    // If moreSet is absent, the break leaves id equal to its id, and personalInfo is never looked
    // up.
    missingId: {
      id = com.pelrorex.health.R.id.aboutUs;
      TextView aboutUs = (TextView) rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.moreSet;
      TextView moreSet = (TextView) rootView.findViewById(id);
      if (moreSet == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.personalInfo;
      TextView personalInfo = (TextView) rootView.findViewById(id);
      if (personalInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTab4Binding((ConstraintLayout) rootView, aboutUs, moreSet, personalInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
