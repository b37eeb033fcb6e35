/*
 * Gives typed access to the views of the fragment_blood_oxygen layout, following the same
 * inflate-then-bind path as the other fragment bindings. bind checks six required child views in a
 * fixed order. The constructor receives them with the root cast to ConstraintLayout, and if a view
 * is absent bind throws and names the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrorex.health.R;
import com.garsavik.sucash.widget.wave.DiffuseView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBloodOxygenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  public FragmentBloodOxygenBinding(@NonNull ConstraintLayout root,
      @NonNull DiffuseView diffuseView, @NonNull ImageView ivCenter,
      @NonNull RelativeLayout mainVoiceLayout, @NonNull TextView tvMeasureText,
      @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static FragmentBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from com.garsavik.sucash.R, while most view ids in bind come from the
    // imported R.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_blood_oxygen, parent, false);
    // A null parent together with attachToParent true fails at addView. With false, the parent is
    // used only while inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxygenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run diffuseView first and tvTwo last. If tv_one and tv_two are both missing, the
    // break happens at tv_one, so only that id reaches the message.
    missingId: {
      id = R.id.diffuseView;
      DiffuseView diffuseView = ViewBindings.findChildViewById(rootView, id);
      if (diffuseView == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      // Read from com.garsavik.sucash.R like the layout id, unlike the other view ids here.
      id = com.garsavik.sucash.R.id.mainVoiceLayout;
      RelativeLayout mainVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainVoiceLayout == null) {
        break missingId;
      }

      id = R.id.tvMeasureText;
      TextView tvMeasureText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureText == null) {
        break missingId;
      }

      // The resource ids tv_one and tv_two are written in snake case, while the fields they fill
      // are called tvOne and tvTwo.
      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Arguments are positional and match the constructor order, so swapping two same-typed views
      // such as tvOne and tvTwo would still compile.
      return new FragmentBloodOxygenBinding((ConstraintLayout) rootView, diffuseView, ivCenter,
          mainVoiceLayout, tvMeasureText, tvOne, tvTwo);
    }
    // id is always set here, because the block can only be left through a break that follows an
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
