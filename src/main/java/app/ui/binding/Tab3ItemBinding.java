/*
 * Binds the tab item layout, which has a LinearLayout root, an icon and a TextView. inflate builds
 * the tree and calls bind. bind resolves two child ids in order and either throws
 * NullPointerException naming the first one missing or returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsavik.sucash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Tab3ItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * container is the same object as rootView, since bind sets both from the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView topicString;

  public Tab3ItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView icon, @NonNull TextView topicString) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.topicString = topicString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. addView attaches it when asked, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.tab3_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The container is the root view itself, so it needs no lookup and cannot cause the
      // missing-id error. A root of another type throws ClassCastException here, before any
      // lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_top_icon_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_topic_string;
      TextView topicString = ViewBindings.findChildViewById(rootView, id);
      if (topicString == null) {
        break missingId;
      }

      return new Tab3ItemBinding((LinearLayout) rootView, container, icon, topicString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
