package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.health.R.ResourceIds;
import com.garsavik.sucash.R;
import s1.C3_2;
import s1.D4_2;
import D4.o9_2;
import D4.q7_2;

/**
 * Binding for fragment_login_by_code. It looks up btn and loginAccount, the same ids LoginBinding
 * uses, and exposes them here as loginButton and accountEdit.
 */
public final class LoginByCodeBinding implements C3_2 {
  @o9_2
  public final LinearLayout rootView;

  @o9_2
  public final TextView loginButton;

  @o9_2
  public final EditText accountEdit;

  @o9_2
  public final EditText smsCodeEdit;

  @o9_2
  public final TextView smsCodeButton;

  public LoginByCodeBinding(@o9_2 LinearLayout rootView, @o9_2 TextView loginButton,
      @o9_2 EditText accountEdit, @o9_2 EditText smsCodeEdit,
      @o9_2 TextView smsCodeButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.accountEdit = accountEdit;
    this.smsCodeEdit = smsCodeEdit;
    this.smsCodeButton = smsCodeButton;
  }

  @Override
  @o9_2
  public LinearLayout A1() {
    return rootView;
  }

  @o9_2
  public static LoginByCodeBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static LoginByCodeBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static LoginByCodeBinding bind(@o9_2 View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // Lookups run in this order. If btn and smsCode are both missing, only btn is reported.
    missingId: {
      id = ResourceIds.btn;
      TextView loginButton = D4_2.A1(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = ResourceIds.loginAccount;
      EditText accountEdit = D4_2.A1(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = ResourceIds.smsCode;
      EditText smsCodeEdit = D4_2.A1(rootView, id);
      if (smsCodeEdit == null) {
        break missingId;
      }

      id = ResourceIds.smsCodeBtn;
      TextView smsCodeButton = D4_2.A1(rootView, id);
      if (smsCodeButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, even after all four lookups
      // succeed.
      return new LoginByCodeBinding((LinearLayout) rootView, loginButton, accountEdit, smsCodeEdit,
          smsCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
