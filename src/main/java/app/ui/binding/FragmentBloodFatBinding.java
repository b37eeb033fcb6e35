/*
 * Gives typed access to the views of the fragment_blood_fat layout, so callers use final fields
 * instead of searching by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up eight required child views in a fixed order and hands them, with the root
 * cast to ConstraintLayout, to the constructor. When any lookup fails, bind throws instead of
 * returning, so a binding it builds never holds a null field.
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

public final class FragmentBloodFatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView HDCholesterolProtein;

  @NonNull
  public final TextView LDCholesterolProtein;

  @NonNull
  public final TextView cholesterol;

  @NonNull
  public final DiffuseView diffuseView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final RelativeLayout mainVoiceLayout;

  @NonNull
  public final TextView triglycerides;

  @NonNull
  public final TextView tvMeasureText;

  public FragmentBloodFatBinding(@NonNull ConstraintLayout root,
      @NonNull TextView HDCholesterolProtein, @NonNull TextView LDCholesterolProtein,
      @NonNull TextView cholesterol, @NonNull DiffuseView diffuseView,
      @NonNull ImageView ivCenter, @NonNull RelativeLayout mainVoiceLayout,
      @NonNull TextView triglycerides, @NonNull TextView tvMeasureText) {
    this.root = root;
    this.HDCholesterolProtein = HDCholesterolProtein;
    this.LDCholesterolProtein = LDCholesterolProtein;
    this.cholesterol = cholesterol;
    this.diffuseView = diffuseView;
    this.ivCenter = ivCenter;
    this.mainVoiceLayout = mainVoiceLayout;
    this.triglycerides = triglycerides;
    this.tvMeasureText = tvMeasureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBloodFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false and attaches by hand below. Passing parent still
    // lets the inflater build layout params for the root from it.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_blood_fat, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. With
    // false, the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodFatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break skips the return and lands at the throw below, with id still set to the view that
    // was not found. The lookup order decides which view is reported: if ivCenter and
    // triglycerides are both absent, id holds R.id.ivCenter at the break, so the message names
    // ivCenter.
    missingId: {
      id = R.id.HDCholesterolProtein;
      // findChildViewById gives null when no view below rootView carries the id. A view of another
      // class under this id fails the assignment with a ClassCastException.
      TextView HDCholesterolProtein = ViewBindings.findChildViewById(rootView, id);
      if (HDCholesterolProtein == null) {
        break missingId;
      }

      id = R.id.LDCholesterolProtein;
      TextView LDCholesterolProtein = ViewBindings.findChildViewById(rootView, id);
      if (LDCholesterolProtein == null) {
        break missingId;
      }

      id = R.id.cholesterol;
      TextView cholesterol = ViewBindings.findChildViewById(rootView, id);
      if (cholesterol == null) {
        break missingId;
      }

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

      // This id comes from com.garsavik.sucash.R, the same class the layout id comes from, not the
      // imported R.
      id = com.garsavik.sucash.R.id.mainVoiceLayout;
      RelativeLayout mainVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainVoiceLayout == null) {
        break missingId;
      }

      id = R.id.triglycerides;
      TextView triglycerides = ViewBindings.findChildViewById(rootView, id);
      if (triglycerides == null) {
        break missingId;
      }

      id = R.id.tvMeasureText;
      TextView tvMeasureText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureText == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout. getRoot later
      // returns this same object.
      return new FragmentBloodFatBinding((ConstraintLayout) rootView, HDCholesterolProtein,
          LDCholesterolProtein, cholesterol, diffuseView, ivCenter, mainVoiceLayout, triglycerides,
          tvMeasureText);
    }
    // The label and this String can both be called missingId because Java keeps labels and
    // variables in separate namespaces. getResourceName turns the numeric id into the readable
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
