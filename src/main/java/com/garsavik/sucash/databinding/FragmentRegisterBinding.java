/*
 * Gives typed access to eleven views of the fragment_register layout: inflate builds the tree,
 * bind finds each view by its ID under the root, and the private constructor stores them in final
 * fields. bind throws as soon as one view is missing, so every field of a returned binding is set.
 * The root must be a ConstraintLayout, and the object holds no state beyond the view references.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot and filled by casting bind's argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement1;

  @NonNull
  public final CheckBox agreement1Check;

  @NonNull
  public final TextView agreement2;

  @NonNull
  public final CheckBox agreement2Check;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView clearEdit;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final TextView getCode;

  /**
   * Typed as EditText, so the cast in bind fails if the layout holds a plain TextView under this
   * ID.
   */
  @NonNull
  public final EditText inputCode;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView voiceCode;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement1,
      @NonNull CheckBox agreement1Check, @NonNull TextView agreement2,
      @NonNull CheckBox agreement2Check, @NonNull TextView btn, @NonNull ImageView clearEdit,
      @NonNull TextView errorTip, @NonNull TextView getCode, @NonNull EditText inputCode,
      @NonNull TextView mobile, @NonNull TextView voiceCode) {
    this.rootView = rootView;
    this.agreement1 = agreement1;
    this.agreement1Check = agreement1Check;
    this.agreement2 = agreement2;
    this.agreement2Check = agreement2Check;
    this.btn = btn;
    this.clearEdit = clearEdit;
    this.errorTip = errorTip;
    this.getCode = getCode;
    this.inputCode = inputCode;
    this.mobile = mobile;
    this.voiceCode = voiceCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven IDs in field order and reports only the first one that yields null.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      id = R.id.agreement1;
      // A view found under this ID but of another class throws ClassCastException here instead of
      // the missing-view exception.
      TextView agreement1 = (TextView) rootView.findViewById(id);
      if (agreement1 == null) {
        break missingId;
      }

      id = R.id.agreement1Check;
      CheckBox agreement1Check = (CheckBox) rootView.findViewById(id);
      if (agreement1Check == null) {
        break missingId;
      }

      id = R.id.agreement2;
      TextView agreement2 = (TextView) rootView.findViewById(id);
      if (agreement2 == null) {
        break missingId;
      }

      id = R.id.agreement2Check;
      CheckBox agreement2Check = (CheckBox) rootView.findViewById(id);
      if (agreement2Check == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = (TextView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.clearEdit;
      ImageView clearEdit = (ImageView) rootView.findViewById(id);
      if (clearEdit == null) {
        break missingId;
      }

      id = R.id.errorTip;
      TextView errorTip = (TextView) rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = (TextView) rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.inputCode;
      EditText inputCode = (EditText) rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = (TextView) rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.voiceCode;
      TextView voiceCode = (TextView) rootView.findViewById(id);
      if (voiceCode == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, agreement1, agreement1Check,
          agreement2, agreement2Check, btn, clearEdit, errorTip, getCode, inputCode, mobile,
          voiceCode);
    }
    // Example: if agreement1 through btn are found but clearEdit is not, id still holds
    // R.id.clearEdit, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
