/*
 * Binds a view inflated from the fragment_unbind_wechat layout, a ConstraintLayout root holding
 * one LinearLayout that bind fetches by id. Both inflate overloads create the view and delegate to
 * bind, which either wraps the root and the child or throws with the child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrorex.health.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout:<br>
 * <code>layout/fragment_unbind_wechat.xml</code>
 */
public final class UnbindWechatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by an id from the imported com.pelrorex.health.R, while the layout is inflated from
   * com.garsavik.sucash.R. The layout must therefore contain a view carrying this exact id.
   */
  @NonNull
  public final LinearLayout unBindWechat;

  public UnbindWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout unBindWechat) {
    this.rootView = rootView;
    this.unBindWechat = unBindWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_unbind_wechat, parent, false);
    // The view was inflated unattached, so it is added only when asked, and parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindWechatBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // As this is the only lookup, a failure here always reports unBindWechat.
      id = R.id.unBindWechat;
      LinearLayout unBindWechat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unBindWechat == null) {
        break missingId;
      }

      return new UnbindWechatBinding((ConstraintLayout) rootView, unBindWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
