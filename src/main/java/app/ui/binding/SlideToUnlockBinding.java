/*
 * Binds layout_view_slide_to_unlock, a RelativeLayout root that nests two RelativeLayouts, an
 * ImageView and a hint TextView. bind resolves the four children by ID and returns a binding
 * holding them plus the root. Both inflate overloads build the tree first and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;

public final class SlideToUnlockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSlide;

  @NonNull
  public final TextView tvHint;

  /**
   * rootView and rlRoot are separate views. ViewBindings.findChildViewById searches only below the
   * root, so rl_root is a descendant and never the root passed to bind.
   */
  public SlideToUnlockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSlide,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSlide, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivSlide = ivSlide;
    this.rlRoot = rlRoot;
    this.rlSlide = rlSlide;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideToUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideToUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached unless attachToParent is true. In that case parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_view_slide_to_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideToUnlockBinding bind(@NonNull View rootView) {
    // Lookups go iv_slide, rl_root, rl_slide, tv_hint. id always holds the one in progress, so a
    // failure names the first absent view.
    int id;
    // Stops at the first missing view and reports its ID.
    missingId: {
      id = R.id.iv_slide;
      ImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_slide;
      RelativeLayout rlSlide = ViewBindings.findChildViewById(rootView, id);
      if (rlSlide == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // All four children were found. The cast requires the layout root to be a RelativeLayout.
      return new SlideToUnlockBinding((RelativeLayout) rootView, ivSlide, rlRoot, rlSlide, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
