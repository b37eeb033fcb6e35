package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsavik.sucash.R;

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Binding for tab3_item_view. The fields container and rootView hold the same LinearLayout.
 */
public final class Tab3ItemBinding implements C3_2 {
  @o9_2
  public final LinearLayout rootView;

  @o9_2
  public final LinearLayout container;

  @o9_2
  public final ImageView icon;

  @o9_2
  public final TextView topicString;

  public Tab3ItemBinding(@o9_2 LinearLayout rootView, @o9_2 LinearLayout container,
      @o9_2 ImageView icon, @o9_2 TextView topicString) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.topicString = topicString;
  }

  @Override
  @o9_2
  public LinearLayout A1() {
    return rootView;
  }

  @o9_2
  public static Tab3ItemBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static Tab3ItemBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the item root, not the parent.
    View root = inflater.inflate(R.layout.tab3_item_view, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static Tab3ItemBinding bind(@o9_2 View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The root itself serves as the container, so it is never looked up and can never be
      // reported missing. A non-LinearLayout root fails here with ClassCastException, before any
      // lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_top_icon_image;
      ImageView icon = D4_2.A1(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_topic_string;
      TextView topicString = D4_2.A1(rootView, id);
      if (topicString == null) {
        break missingId;
      }

      return new Tab3ItemBinding((LinearLayout) rootView, container, icon, topicString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
