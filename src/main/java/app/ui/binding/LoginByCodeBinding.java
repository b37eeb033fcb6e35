/*
 * Binds the code-login layout, a LinearLayout root holding two EditTexts and two TextViews.
 * inflate builds the tree and hands its root to bind. bind resolves the four children by id and
 * either returns a binding with every field set or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoginByCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText smsCodeEdit;

  @NonNull
  public final TextView smsCodeButton;

  /**
   * Field names differ from the layout ids: loginButton comes from R.id.btn, accountEdit from
   * R.id.loginAccount, smsCodeEdit from R.id.smsCode and smsCodeButton from R.id.smsCodeBtn.
   * LoginBinding also looks up the btn and loginAccount ids, in its own layout.
   */
  public LoginByCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView loginButton,
      @NonNull EditText accountEdit, @NonNull EditText smsCodeEdit,
      @NonNull TextView smsCodeButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.accountEdit = accountEdit;
    this.smsCodeEdit = smsCodeEdit;
    this.smsCodeButton = smsCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below attaches the root.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginByCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // id is updated before each lookup so the error path can name the view that broke out. For
    // example, a missing smsCodeBtn leaves id at R.id.smsCodeBtn after the first three views were
    // found.
    missingId: {
      id = R.id.btn;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginAccount;
      EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.smsCode;
      EditText smsCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeEdit == null) {
        break missingId;
      }

      id = R.id.smsCodeBtn;
      TextView smsCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeButton == null) {
        break missingId;
      }

      return new LoginByCodeBinding((LinearLayout) rootView, loginButton, accountEdit, smsCodeEdit,
          smsCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
