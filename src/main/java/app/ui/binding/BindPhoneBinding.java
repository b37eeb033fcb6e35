package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.health.R;

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Holds the fields of fragment_bind_phone: two EditText inputs and two TextView controls under a
 * LinearLayout root.
 */
public final class BindPhoneBinding implements C3_2 {
  @o9_2
  public final LinearLayout rootView;

  @o9_2
  public final TextView btn;

  @o9_2
  public final EditText loginAccount;

  @o9_2
  public final EditText smsCode;

  @o9_2
  public final TextView smsCodeBtn;

  public BindPhoneBinding(@o9_2 LinearLayout rootView, @o9_2 TextView btn,
      @o9_2 EditText loginAccount, @o9_2 EditText smsCode, @o9_2 TextView smsCodeBtn) {
    this.rootView = rootView;
    this.btn = btn;
    this.loginAccount = loginAccount;
    this.smsCode = smsCode;
    this.smsCodeBtn = smsCodeBtn;
  }

  @Override
  @o9_2
  public LinearLayout A1() {
    return rootView;
  }

  @o9_2
  public static BindPhoneBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static BindPhoneBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root the cast in bind expects.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_bind_phone, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static BindPhoneBinding bind(@o9_2 View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // All four ids come from the imported com.pelrorex.health.R, while the layout itself comes
      // from com.garsavik.sucash.R.
      id = R.id.btn;
      TextView btn = D4_2.A1(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.loginAccount;
      EditText loginAccount = D4_2.A1(rootView, id);
      if (loginAccount == null) {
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

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new BindPhoneBinding((LinearLayout) rootView, btn, loginAccount, smsCode, smsCodeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
