/*
 * Inflates fragment_sports_record_details, whose root must be a LinearLayout, and binds its
 * TabLayout and ViewPager by id. inflate delegates to bind, which throws with the first id it
 * cannot find and never returns a binding with a null field.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garsavik.sucash.R;

public final class FragmentSportsRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSportsRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and the attach is done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sports_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids resolve through com.pelrorex.health.R while the layout comes from this package's
      // R, so the ids must match views in that layout.
      id = com.pelrorex.health.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(com.pelrorex.health.R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(com.pelrorex.health.R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSportsRecordDetailsBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // If tabLayout is missing, id still holds its value and viewPager is never looked up, so the
    // message names tabLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
