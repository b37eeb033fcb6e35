/*
 * Wraps the ECG report fragment layout in a holder of typed references: a ConstraintLayout root,
 * text views for age, gender, name, measure time and xlText, an image view and a linear layout.
 * The inflate overloads inflate the layout detached and then pass the root to bind. bind looks up
 * each child by id in a fixed order. It either builds the holder or throws, naming the first id it
 * could not find. The fields are final, so the holder keeps the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentEcgReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView ecgImage;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView measureTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView xlText;

  public FragmentEcgReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull ImageView ecgImage, @NonNull TextView gender, @NonNull LinearLayout layout,
      @NonNull TextView measureTime, @NonNull TextView name, @NonNull TextView xlText) {
    this.rootView = rootView;
    this.age = age;
    this.ecgImage = ecgImage;
    this.gender = gender;
    this.layout = layout;
    this.measureTime = measureTime;
    this.name = name;
    this.xlText = xlText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcgReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent means the root is inflated detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching is wanted, so that the inflater returns the layout's
    // own root and not the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_ecg_report, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcgReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.age;
      // ViewBindings.findChildViewById searches the root's children for the id and returns null
      // when none matches, which sends control to the throw below.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ecg_iv;
      ImageView ecgImage = ViewBindings.findChildViewById(rootView, id);
      if (ecgImage == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.llayout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.measureTime;
      TextView measureTime = ViewBindings.findChildViewById(rootView, id);
      if (measureTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.xltv;
      TextView xlText = ViewBindings.findChildViewById(rootView, id);
      if (xlText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, after every id has been found.
      return new FragmentEcgReportBinding((ConstraintLayout) rootView, age, ecgImage, gender, layout,
          measureTime, name, xlText);
    }
    // id still holds the last value assigned before the break, so a failure at R.id.gender reports
    // that id's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
