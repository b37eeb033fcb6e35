/*
 * Binds the login layout under a ConstraintLayout root: two TextView and CheckBox pairs, two more
 * TextViews named btn and errorTip, a LinearLayout, an EditText, a further TextView and an
 * ImageView. Every lookup here uses this package's R ids. inflate builds the tree detached,
 * attaches it on request and calls bind. bind resolves the ten views in field order and throws on
 * the first missing one, so any binding it returns is fully filled in.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentLoginBinding implements ViewBinding {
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

  /**
   * Declared as a TextView, so the view with this id can be any TextView subclass, a Button
   * included.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final LinearLayout forgetPw;

  /**
   * loginPw is the only EditText here; the lookup in bind fails with ClassCastException if the
   * view with this id is a plain TextView.
   */
  @NonNull
  public final EditText loginPw;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ImageView pwSee;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement1,
      @NonNull CheckBox agreement1Check, @NonNull TextView agreement2,
      @NonNull CheckBox agreement2Check, @NonNull TextView btn, @NonNull TextView errorTip,
      @NonNull LinearLayout forgetPw, @NonNull EditText loginPw, @NonNull TextView mobile,
      @NonNull ImageView pwSee) {
    this.rootView = rootView;
    this.agreement1 = agreement1;
    this.agreement1Check = agreement1Check;
    this.agreement2 = agreement2;
    this.agreement2Check = agreement2Check;
    this.btn = btn;
    this.errorTip = errorTip;
    this.forgetPw = forgetPw;
    this.loginPw = loginPw;
    this.mobile = mobile;
    this.pwSee = pwSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. For example, with agreement1 and errorTip both absent, the
      // block breaks at agreement1 and only that id is reported.
      id = R.id.agreement1;
      TextView agreement1 = (TextView) rootView.findViewById(id);
      if (agreement1 == null) {
        break missingId;
      }

      id = R.id.agreement1Check;
      // The view must be a CheckBox or a subclass of it; otherwise the cast throws instead of the
      // missing-view error.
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

      id = R.id.errorTip;
      TextView errorTip = (TextView) rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.forgetPw;
      LinearLayout forgetPw = (LinearLayout) rootView.findViewById(id);
      if (forgetPw == null) {
        break missingId;
      }

      id = R.id.loginPw;
      EditText loginPw = (EditText) rootView.findViewById(id);
      if (loginPw == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = (TextView) rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      // pwSee is the last lookup, so it is reached only when the nine views before it were all
      // found.
      id = R.id.pwSee;
      ImageView pwSee = (ImageView) rootView.findViewById(id);
      if (pwSee == null) {
        break missingId;
      }

      // Nine of the ten arguments are views of the TextView or CheckBox families, so the order
      // must match the constructor. A swap between two views of the same type would compile but
      // bind the wrong view.
      return new FragmentLoginBinding((ConstraintLayout) rootView, agreement1, agreement1Check,
          agreement2, agreement2Check, btn, errorTip, forgetPw, loginPw, mobile, pwSee);
    }
    // The message carries the full package:type/entry name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
