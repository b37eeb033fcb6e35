/*
 * Binds the about-us fragment layout, rooted in a ConstraintLayout, to fields for its about text,
 * its version name and a check-for-new-versions text. inflate creates the tree without attaching
 * it, adds it to the parent only when asked, and then calls bind. bind looks up the three children
 * in a fixed order and throws on the first one that is absent.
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

public final class FragmentAboutUsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView checkNewVersions;

  @NonNull
  public final TextView versionName;

  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutText,
      @NonNull TextView checkNewVersions, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.checkNewVersions = checkNewVersions;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so the addView
    // call below is the only attachment.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break lands just after this block, with id still holding the id that was not found.
    missingId: {
      id = R.id.aboutText;
      TextView aboutText = rootView.findViewById(R.id.aboutText);
      if (aboutText == null) {
        break missingId;
      }

      // This id and the next come from com.pelrorex.health.R, while aboutText uses the app's own R.
      id = com.pelrorex.health.R.id.check_new_versions;
      TextView checkNewVersions = rootView.findViewById(com.pelrorex.health.R.id.check_new_versions);
      if (checkNewVersions == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.versionName;
      TextView versionName = rootView.findViewById(com.pelrorex.health.R.id.versionName);
      if (versionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, aboutText, checkNewVersions,
          versionName);
    }
    // The message uses the id's full resource name; getResourceName throws
    // Resources.NotFoundException instead if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
