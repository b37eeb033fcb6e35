/*
 * Wraps the sex-choice dialog layout, rooted in a CardView, in a view binding that holds its title
 * and two option texts. inflate builds the tree without attaching it, adds it to the parent only
 * when asked, and then calls bind. bind finds each child by id and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class DialogChooseSexBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDialogStr1;

  @NonNull
  public final TextView tvDialogStr2;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogChooseSexBinding(@NonNull CardView rootView, @NonNull TextView tvDialogStr1,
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
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself rather than the parent, so
    // bind always receives the CardView; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id holding the failed lookup, which skips the return.
    missingId: {
      id = R.id.tv_dialog_str1;
      TextView tvDialogStr1 = rootView.findViewById(R.id.tv_dialog_str1);
      if (tvDialogStr1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_str2;
      TextView tvDialogStr2 = rootView.findViewById(R.id.tv_dialog_str2);
      if (tvDialogStr2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new DialogChooseSexBinding((CardView) rootView, tvDialogStr1, tvDialogStr2,
          tvDialogTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
