package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pelrorex.health.R;

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Holds the views of fragment_register. Every field is set once in the constructor, and bind never
 * builds an instance while a view is missing.
 */
public final class FragmentRegisterBinding implements C3_2 {
  @o9_2
  public final NestedScrollView rootView;

  @o9_2
  public final TextView agreement1;

  @o9_2
  public final CheckBox agreement1Check;

  @o9_2
  public final TextView btn;

  @o9_2
  public final TextView login;

  @o9_2
  public final EditText loginAccount;

  @o9_2
  public final EditText pw1;

  @o9_2
  public final EditText pw2;

  @o9_2
  public final EditText smsCode;

  @o9_2
  public final TextView smsCodeBtn;

  public FragmentRegisterBinding(@o9_2 NestedScrollView rootView, @o9_2 TextView agreement1,
      @o9_2 CheckBox agreement1Check, @o9_2 TextView btn, @o9_2 TextView login,
      @o9_2 EditText loginAccount, @o9_2 EditText pw1, @o9_2 EditText pw2,
      @o9_2 EditText smsCode, @o9_2 TextView smsCodeBtn) {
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
  @o9_2
  public NestedScrollView A1() {
    return rootView;
  }

  @o9_2
  public static FragmentRegisterBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static FragmentRegisterBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and addView does the
    // attaching. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static FragmentRegisterBinding bind(@o9_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agreement1;
      TextView agreement1 = D4_2.A1(rootView, id);
      if (agreement1 == null) {
        break missingId;
      }

      id = R.id.agreement1Check;
      CheckBox agreement1Check = D4_2.A1(rootView, id);
      if (agreement1Check == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = D4_2.A1(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = D4_2.A1(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginAccount;
      EditText loginAccount = D4_2.A1(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.pw1;
      EditText pw1 = D4_2.A1(rootView, id);
      if (pw1 == null) {
        break missingId;
      }

      id = R.id.pw2;
      EditText pw2 = D4_2.A1(rootView, id);
      if (pw2 == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCode = D4_2.A1(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.smsCodeBtn;
      TextView smsCodeBtn = D4_2.A1(rootView, id);
      if (smsCodeBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null. The layout root must be a
      // NestedScrollView, or this cast throws ClassCastException.
      return new FragmentRegisterBinding((NestedScrollView) rootView, agreement1, agreement1Check,
          btn, login, loginAccount, pw1, pw2, smsCode, smsCodeBtn);
    }
    // id still holds the last id tried, so the message names the first missing view in the check
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
