/*
 * Binds the card layout for one tab item: an icon, a date and three topic TextViews under a
 * CardView root. inflate builds the tree detached and attaches it only on request, then bind
 * resolves five ids in order. The first id with no matching descendant is turned into its resource
 * name and thrown in a NullPointerException; otherwise the binding is built. Field names are
 * shorter than their ids, for example icon comes from iv_top_icon_image and topicContent from
 * tv_topic_content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garsavik.sucash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Tab1ItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView topicContent;

  @NonNull
  public final TextView topicContentUnit;

  @NonNull
  public final TextView topicString;

  public Tab1ItemBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView date, @NonNull TextView topicContent, @NonNull TextView topicContentUnit,
      @NonNull TextView topicString) {
    this.rootView = rootView;
    this.icon = icon;
    this.date = date;
    this.topicContent = topicContent;
    this.topicContentUnit = topicContentUnit;
    this.topicString = topicString;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tab1_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab1ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The lookups run in the order icon, date, topicContent, topicContentUnit, topicString, and
    // this order decides which id is reported when more than one is absent.
    missingId: {
      id = R.id.iv_top_icon_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Only this id comes from com.pelrorex.health.R; the others use the imported
      // com.garsavik.sucash.R.
      id = com.pelrorex.health.R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.tvTopicContentUnit;
      TextView topicContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (topicContentUnit == null) {
        break missingId;
      }

      id = R.id.tv_topic_string;
      TextView topicString = ViewBindings.findChildViewById(rootView, id);
      if (topicString == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException, even after all
      // five views were found.
      return new Tab1ItemBinding((CardView) rootView, icon, date, topicContent, topicContentUnit,
          topicString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
