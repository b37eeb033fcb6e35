/*
 * Gives typed access to the thirteen named views of the login layout under a RelativeLayout root:
 * two EditTexts, a CheckBox, a LinearLayout and nine TextViews. inflate builds the view tree and
 * passes its root to bind. bind resolves each child by id in alphabetical id order and either
 * returns a binding with all fields set or throws a NullPointerException naming the first id not
 * found. The only state is the final view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView agreement1;

  @NonNull
  public final CheckBox agreement1Check;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView emailMethod;

  @NonNull
  public final TextView forget;

  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final TextView loginByCode;

  @NonNull
  public final EditText loginPw;

  @NonNull
  public final LinearLayout otherMethod;

  @NonNull
  public final TextView phoneMethod;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView skipLogin;

  @NonNull
  public final TextView wechatMethod;

  /**
   * Arguments follow the same order as the fields and as the lookups in bind, so adding a view
   * means updating all three together.
   */
  public LoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreement1,
      @NonNull CheckBox agreement1Check, @NonNull TextView btn, @NonNull TextView emailMethod,
      @NonNull TextView forget, @NonNull EditText loginAccount, @NonNull TextView loginByCode,
      @NonNull EditText loginPw, @NonNull LinearLayout otherMethod,
      @NonNull TextView phoneMethod, @NonNull TextView register, @NonNull TextView skipLogin,
      @NonNull TextView wechatMethod) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With the parent passed and attach false, the root gets layout params from the parent but is
    // not yet its child. addView below attaches it only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id names the view
    // that failed. For example, if loginPw is absent, agreement1 through loginByCode have already
    // been found, the exception reports loginPw, and later views such as register are never
    // searched.
    missingId: {
      id = R.id.agreement1;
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

      id = R.id.email_method;
      TextView emailMethod = ViewBindings.findChildViewById(rootView, id);
      if (emailMethod == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.loginAccount;
      EditText loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.loginByCode;
      TextView loginByCode = ViewBindings.findChildViewById(rootView, id);
      if (loginByCode == null) {
        break missingId;
      }

      id = R.id.loginPw;
      EditText loginPw = ViewBindings.findChildViewById(rootView, id);
      if (loginPw == null) {
        break missingId;
      }

      id = R.id.otherMethod;
      LinearLayout otherMethod = ViewBindings.findChildViewById(rootView, id);
      if (otherMethod == null) {
        break missingId;
      }

      id = R.id.phone_method;
      TextView phoneMethod = ViewBindings.findChildViewById(rootView, id);
      if (phoneMethod == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.skipLogin;
      TextView skipLogin = ViewBindings.findChildViewById(rootView, id);
      if (skipLogin == null) {
        break missingId;
      }

      id = R.id.wechat_method;
      TextView wechatMethod = ViewBindings.findChildViewById(rootView, id);
      if (wechatMethod == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast requires the layout's top
      // view to be a RelativeLayout.
      return new LoginBinding((RelativeLayout) rootView, agreement1, agreement1Check, btn,
          emailMethod, forget, loginAccount, loginByCode, loginPw, otherMethod, phoneMethod,
          register, skipLogin, wechatMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a resource error, so any
    // catching code must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
