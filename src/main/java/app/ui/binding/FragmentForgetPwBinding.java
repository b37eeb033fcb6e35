/*
 * Holds the views of a form inside a LinearLayout: an account field, two password fields, an SMS
 * code field, a button beside the code field and a main button. bind resolves the six children by
 * ID in a fixed order. It either returns a complete holder or throws naming the first ID it could
 * not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout file {@code fragment_forget_pw.xml}.
 */
public final class FragmentForgetPwBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields are named differently from their IDs: button is btn, account is loginAccount, password
   * and confirmPassword are pw1 and pw2, and smsCodeButton is smsCodeBtn.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final EditText account;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final TextView smsCodeButton;

  public FragmentForgetPwBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull EditText account, @NonNull EditText password, @NonNull EditText confirmPassword,
      @NonNull EditText smsCode, @NonNull TextView smsCodeButton) {
    this.rootView = rootView;
    this.button = button;
    this.account = account;
    this.password = password;
    this.confirmPassword = confirmPassword;
    this.smsCode = smsCode;
    this.smsCodeButton = smsCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException; with false, a null parent simply yields a detached tree.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_forget_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      // The button is typed as TextView, so any TextView subclass with this ID is accepted; a view
      // of an unrelated type throws ClassCastException at this assignment.
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loginAccount;
      // The account, password, confirm and code fields must be EditText; a plain TextView with one
      // of these IDs fails the implicit cast.
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.pw1;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pw2;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.smsCodeBtn;
      TextView smsCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeButton == null) {
        break missingId;
      }

      // The four EditText arguments share a type, so swapping two of them would still compile but
      // store the wrong view in each field.
      return new FragmentForgetPwBinding((LinearLayout) rootView, button, account, password,
          confirmPassword, smsCode, smsCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
