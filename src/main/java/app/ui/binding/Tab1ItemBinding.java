package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garsavik.sucash.R;

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Holds the views of tab1_item_view. Its root must be a CardView, and every field is non-null once
 * bind returns.
 */
public final class Tab1ItemBinding implements C3_2 {
  @o9_2
  public final CardView rootView;

  @o9_2
  public final ImageView icon;

  @o9_2
  public final TextView date;

  @o9_2
  public final TextView topicContent;

  @o9_2
  public final TextView topicContentUnit;

  @o9_2
  public final TextView topicString;

  public Tab1ItemBinding(@o9_2 CardView rootView, @o9_2 ImageView icon,
      @o9_2 TextView date, @o9_2 TextView topicContent, @o9_2 TextView topicContentUnit,
      @o9_2 TextView topicString) {
    this.rootView = rootView;
    this.icon = icon;
    this.date = date;
    this.topicContent = topicContent;
    this.topicContentUnit = topicContentUnit;
    this.topicString = topicString;
  }

  @Override
  @o9_2
  public CardView A1() {
    return rootView;
  }

  @o9_2
  public static Tab1ItemBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static Tab1ItemBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root. With true, the inflater would
    // return the parent and the CardView cast in bind would fail.
    View root = inflater.inflate(R.layout.tab1_item_view, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static Tab1ItemBinding bind(@o9_2 View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The field icon is bound from iv_top_icon_image, so layout changes must keep that id, not
      // the field name.
      id = R.id.iv_top_icon_image;
      ImageView icon = D4_2.A1(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Only this id comes from com.pelrorex.health.R; the others use the imported
      // com.garsavik.sucash.R.
      id = com.pelrorex.health.R.id.tvDate;
      TextView date = D4_2.A1(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView topicContent = D4_2.A1(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.tvTopicContentUnit;
      TextView topicContentUnit = D4_2.A1(rootView, id);
      if (topicContentUnit == null) {
        break missingId;
      }

      id = R.id.tv_topic_string;
      TextView topicString = D4_2.A1(rootView, id);
      if (topicString == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's top element is not a CardView.
      return new Tab1ItemBinding((CardView) rootView, icon, date, topicContent, topicContentUnit,
          topicString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
