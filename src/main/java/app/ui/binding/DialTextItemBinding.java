/*
 * Holds typed references to a LinearLayout row that contains a text view and an image view. The
 * row can come from inflating its layout or from a view that was already inflated. Both inflate
 * overloads end in bind, which looks up the two children by ID and throws with the missing ID's
 * resource name if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout file {@code layaout_item_dailtype_text.xml}.
 */
public final class DialTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView dialText;

  @NonNull
  public final ImageView image;

  public DialTextItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView dialText, @NonNull ImageView image) {
    this.rootView = rootView;
    this.layout = layout;
    this.dialText = dialText;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; attachment
    // happens below only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layaout_item_dailtype_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialTextItemBinding bind(@NonNull View rootView) {
    // The root itself is cast here, so layout and rootView end up as the same LinearLayout object;
    // a root of any other type throws ClassCastException before any child lookup.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // id keeps the last ID tried, so breaking out of this block reports exactly the first child
    // that was not found; if dialText is missing, image is not looked up at all.
    missingId: {
      id = R.id.dialText;
      TextView dialText = ViewBindings.findChildViewById(rootView, id);
      if (dialText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new DialTextItemBinding((LinearLayout) rootView, layout, dialText, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
