/*
 * Binds the fragment_account_set layout to typed view references. inflate builds the view tree and
 * hands it to bind. bind looks up the four required TextViews by ID and wraps them together with
 * the ConstraintLayout root. Callers can either inflate a new tree or call bind on one that is
 * already inflated. A missing ID ends in an exception, so a partial binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.health.R;

public final class AccountSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView closeAccount;

  @NonNull
  public final TextView unbindWechat;

  public AccountSetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView changePassword, @NonNull TextView closeAccount,
      @NonNull TextView unbindWechat) {
    this.rootView = rootView;
    this.btn = btn;
    this.changePassword = changePassword;
    this.closeAccount = closeAccount;
    this.unbindWechat = unbindWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachToRoot false
    // leaves attaching to the addView below. That keeps inflate returning the layout's own root
    // rather than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null, the code after the
    // labelled block can name exactly that view.
    int id;
    // Stops at the first missing view and reports its ID.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.changePassword;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.closeAccount;
      TextView closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = R.id.unBindWechat;
      TextView unbindWechat = ViewBindings.findChildViewById(rootView, id);
      if (unbindWechat == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The layout's root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new AccountSetBinding((ConstraintLayout) rootView, btn, changePassword, closeAccount,
          unbindWechat);
    }
    // Reached only through break. For example, if btn is found but changePassword is not, id still
    // holds R.id.changePassword, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
