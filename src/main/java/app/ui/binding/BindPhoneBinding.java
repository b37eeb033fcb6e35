/*
 * Binds the four interactive views of the phone-binding layout. inflate creates the tree from the
 * layout and passes it to bind, which finds each view by id in a fixed order and either wraps them
 * in a new binding or throws NullPointerException with the name of the first missing id. bind
 * casts the root to LinearLayout, so any other root type fails with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final TextView smsCodeBtn;

  /**
   * The fields are set once here and point at views inside the tree held by rootView.
   */
  public BindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull EditText loginAccount, @NonNull EditText smsCode, @NonNull TextView smsCodeBtn) {
    this.rootView = rootView;
    this.btn = btn;
    this.loginAccount = loginAccount;
    this.smsCode = smsCode;
    this.smsCodeBtn = smsCodeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a parent only lends layout parameters. The view is added to
    // parent afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // All four ids come from the imported com.pelrorex.health.R, while the layout itself comes
      // from com.garsavik.sucash.R.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.loginAccount;
      EditText loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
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

      return new BindPhoneBinding((LinearLayout) rootView, btn, loginAccount, smsCode, smsCodeBtn);
    }
    // This line is reached only through a break, so id is the lookup that failed. getResourceName
    // turns that id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
