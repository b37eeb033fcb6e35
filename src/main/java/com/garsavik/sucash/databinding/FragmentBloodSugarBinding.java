/*
 * Binds the blood sugar fragment layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind finds six required children by ID and
 * wraps them, together with the root, in a holder whose fields are final. A missing child stops
 * binding with a NullPointerException naming that child's resource ID, so a caller never receives
 * a partly bound object.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.wave.DiffuseView;

public final class FragmentBloodSugarBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, the ViewBinding accessor; it is the same view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiffuseView diffuseView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final RelativeLayout mainVoiceLayout;

  @NonNull
  public final TextView tvMeasureText;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Each reference is set once here; bind calls this only after every lookup returned a non-null
   * view from the same tree as rootView.
   */
  private FragmentBloodSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiffuseView diffuseView, @NonNull ImageView ivCenter,
      @NonNull RelativeLayout mainVoiceLayout, @NonNull TextView tvMeasureText,
      @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.diffuseView = diffuseView;
    this.ivCenter = ivCenter;
    this.mainVoiceLayout = mainVoiceLayout;
    this.tvMeasureText = tvMeasureText;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params even when attachToParent is false; attachToParent
   * true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout's own root
    // rather than the parent, so bind always gets the right view and attachment happens at most
    // once, just below.
    View root = inflater.inflate(R.layout.fragment_blood_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodSugarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that failed,
    // and success returns from inside, so the code after the block runs only on failure; for
    // example, if ivCenter is absent, id holds its ID on exit and the diffuseView already found is
    // dropped.
    missingId: {
      id = com.pelrorex.health.R.id.diffuseView;
      DiffuseView diffuseView = rootView.findViewById(id);
      if (diffuseView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.ivCenter;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.mainVoiceLayout;
      RelativeLayout mainVoiceLayout = rootView.findViewById(id);
      if (mainVoiceLayout == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvMeasureText;
      TextView tvMeasureText = rootView.findViewById(id);
      if (tvMeasureText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentBloodSugarBinding((ConstraintLayout) rootView, diffuseView, ivCenter,
          mainVoiceLayout, tvMeasureText, tvOne, tvTwo);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
