/*
 * Binds the register fragment layout, a NestedScrollView root holding an agreement text and
 * checkbox, three text views used as buttons or links, and four edit texts for the account, two
 * passwords and an SMS code. inflate always inflates detached, adds the root to the parent itself
 * when asked, and then calls bind. bind checks the nine ids in declaration order and stops at the
 * first one that is absent. Only when all are present does it build the holder, whose fields then
 * never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView agreement1;

  @NonNull
  public final CheckBox agreement1Check;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final EditText pw1;

  @NonNull
  public final EditText pw2;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final TextView smsCodeBtn;

  public FragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull TextView agreement1,
      @NonNull CheckBox agreement1Check, @NonNull TextView btn, @NonNull TextView login,
      @NonNull EditText loginAccount, @NonNull EditText pw1, @NonNull EditText pw2,
      @NonNull EditText smsCode, @NonNull TextView smsCodeBtn) {
    this.rootView = rootView;
    this.agreement1 = agreement1;
    this.agreement1Check = agreement1Check;
    this.btn = btn;
    this.login = login;
    this.loginAccount = loginAccount;
    this.pw1 = pw1;
    this.pw2 = pw2;
    this.smsCode = smsCode;
    this.smsCodeBtn = smsCodeBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so callers such as a fragment's view creation can
    // add the root where they need it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; with true the inflater would
    // return the parent and bind would look at the wrong view.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_register, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agreement1;
      // The generic return type is inferred from the variable, so an id that refers to a view of
      // another class fails with ClassCastException, not with the missing-view error.
      TextView agreement1 = ViewBindings.findChildViewById(rootView, id);
      if (agreement1 == null) {
        break missingId;
      }

      id = R.id.agreement1Check;
      CheckBox agreement1Check = ViewBindings.findChildViewById(rootView, id);
      if (agreement1Check == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginAccount;
      EditText loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      // If both pw1 and smsCode are missing, only pw1 is reported because the checks stop at the
      // first gap.
      id = R.id.pw1;
      EditText pw1 = ViewBindings.findChildViewById(rootView, id);
      if (pw1 == null) {
        break missingId;
      }

      id = R.id.pw2;
      EditText pw2 = ViewBindings.findChildViewById(rootView, id);
      if (pw2 == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.smsCodeBtn;
      TextView smsCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeBtn == null) {
        break missingId;
      }

      // The constructor arguments are positional, and several share the EditText or TextView type,
      // so swapping two of them still compiles but binds the wrong widgets.
      return new FragmentRegisterBinding((NestedScrollView) rootView, agreement1, agreement1Check,
          btn, login, loginAccount, pw1, pw2, smsCode, smsCodeBtn);
    }
    // getResourceName turns the numeric id into its package, type and entry name, for example the
    // name of R.id.smsCodeBtn when that lookup failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
