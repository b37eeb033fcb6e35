/*
 * Wraps a view inflated from the dialog_choose_sex layout, whose root is a CardView, and holds
 * direct references to its three TextViews. Both inflate overloads end in bind, as does passing an
 * existing view straight to bind. bind looks up each child by id and either builds the binding or
 * throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout:<br>
 * <code>layout/dialog_choose_sex.xml</code>
 */
public final class ChooseSexDialogBinding implements ViewBinding {
  /**
   * getRoot returns this same object. bind obtains it by casting the view it was given, so a root
   * of any other type throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvDialogStr1;

  @NonNull
  public final TextView tvDialogStr2;

  @NonNull
  public final TextView tvDialogTitle;

  public ChooseSexDialogBinding(@NonNull CardView rootView, @NonNull TextView tvDialogStr1,
      @NonNull TextView tvDialogStr2, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogStr1 = tvDialogStr1;
    this.tvDialogStr2 = tvDialogStr2;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false, so the parent only supplies layout parameters, then
   * adds the view itself when asked. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ChooseSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSexDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the
      // earliest. For example, with both tv_dialog_str1 and tv_dialog_title missing, it reports
      // tv_dialog_str1.
      id = R.id.tv_dialog_str1;
      TextView tvDialogStr1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStr1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_str2;
      TextView tvDialogStr2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStr2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new ChooseSexDialogBinding((CardView) rootView, tvDialogStr1, tvDialogStr2,
          tvDialogTitle);
    }
    // getResourceName yields the full package:type/entry form, such as pkg:id/tv_dialog_title, and
    // that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
