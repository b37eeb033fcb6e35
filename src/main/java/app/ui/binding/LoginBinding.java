package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorex.health.R.ResourceIds;
import com.garsavik.sucash.R;
import s1.C3_2;
import s1.D4_2;
import D4.o9_2;
import D4.q7_2;

/**
 * Holds the fourteen views of fragment_login, the root plus thirteen children. Each field is set
 * once in the constructor and never reassigned.
 */
public final class LoginBinding implements C3_2 {
  @o9_2
  public final RelativeLayout rootView;

  @o9_2
  public final TextView agreement1;

  @o9_2
  public final CheckBox agreement1Check;

  @o9_2
  public final TextView btn;

  @o9_2
  public final TextView emailMethod;

  @o9_2
  public final TextView forget;

  @o9_2
  public final EditText loginAccount;

  @o9_2
  public final TextView loginByCode;

  @o9_2
  public final EditText loginPw;

  @o9_2
  public final LinearLayout otherMethod;

  @o9_2
  public final TextView phoneMethod;

  @o9_2
  public final TextView register;

  @o9_2
  public final TextView skipLogin;

  @o9_2
  public final TextView wechatMethod;

  public LoginBinding(@o9_2 RelativeLayout rootView, @o9_2 TextView agreement1,
      @o9_2 CheckBox agreement1Check, @o9_2 TextView btn, @o9_2 TextView emailMethod,
      @o9_2 TextView forget, @o9_2 EditText loginAccount, @o9_2 TextView loginByCode,
      @o9_2 EditText loginPw, @o9_2 LinearLayout otherMethod,
      @o9_2 TextView phoneMethod, @o9_2 TextView register, @o9_2 TextView skipLogin,
      @o9_2 TextView wechatMethod) {
    this.rootView = rootView;
    this.agreement1 = agreement1;
    this.agreement1Check = agreement1Check;
    this.btn = btn;
    this.emailMethod = emailMethod;
    this.forget = forget;
    this.loginAccount = loginAccount;
    this.loginByCode = loginByCode;
    this.loginPw = loginPw;
    this.otherMethod = otherMethod;
    this.phoneMethod = phoneMethod;
    this.register = register;
    this.skipLogin = skipLogin;
    this.wechatMethod = wechatMethod;
  }

  @Override
  @o9_2
  public RelativeLayout A1() {
    return rootView;
  }

  @o9_2
  public static LoginBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static LoginBinding inflate(@o9_2 LayoutInflater inflater, @q7_2 ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached. The parent only shapes the inflation, and any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @o9_2
  public static LoginBinding bind(@o9_2 View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // Lookups run in this order, so when several views are missing the error names the earliest
    // one. For example, with agreement1 and btn both absent, it reports agreement1.
    missingId: {
      id = ResourceIds.agreement1;
      TextView agreement1 = D4_2.A1(rootView, id);
      if (agreement1 == null) {
        break missingId;
      }

      id = ResourceIds.agreement1Check;
      CheckBox agreement1Check = D4_2.A1(rootView, id);
      if (agreement1Check == null) {
        break missingId;
      }

      id = ResourceIds.btn;
      TextView btn = D4_2.A1(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = ResourceIds.email_method;
      TextView emailMethod = D4_2.A1(rootView, id);
      if (emailMethod == null) {
        break missingId;
      }

      id = ResourceIds.forget;
      TextView forget = D4_2.A1(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = ResourceIds.loginAccount;
      EditText loginAccount = D4_2.A1(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = ResourceIds.loginByCode;
      TextView loginByCode = D4_2.A1(rootView, id);
      if (loginByCode == null) {
        break missingId;
      }

      id = ResourceIds.loginPw;
      EditText loginPw = D4_2.A1(rootView, id);
      if (loginPw == null) {
        break missingId;
      }

      id = ResourceIds.otherMethod;
      LinearLayout otherMethod = D4_2.A1(rootView, id);
      if (otherMethod == null) {
        break missingId;
      }

      id = ResourceIds.phone_method;
      TextView phoneMethod = D4_2.A1(rootView, id);
      if (phoneMethod == null) {
        break missingId;
      }

      id = ResourceIds.register;
      TextView register = D4_2.A1(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = ResourceIds.skipLogin;
      TextView skipLogin = D4_2.A1(rootView, id);
      if (skipLogin == null) {
        break missingId;
      }

      id = ResourceIds.wechat_method;
      TextView wechatMethod = D4_2.A1(rootView, id);
      if (wechatMethod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. It is
      // reached only after all thirteen lookups succeed.
      return new LoginBinding((RelativeLayout) rootView, agreement1, agreement1Check, btn,
          emailMethod, forget, loginAccount, loginByCode, loginPw, otherMethod, phoneMethod,
          register, skipLogin, wechatMethod);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
