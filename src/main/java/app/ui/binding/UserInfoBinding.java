/*
 * Gives typed access to a user-profile layout: a constraint-layout root with an avatar image
 * inside its own row, an editable nickname field, and text views for date of birth, gender,
 * height, step width and weight. The inflate overloads produce the view tree and pass it to bind,
 * which looks up the eight children in constructor order. If every one is found, bind returns a
 * binding whose final fields point at those views; otherwise it throws a NullPointerException
 * whose message is the resource name of the first id it could not find, and the lookups after that
 * one are skipped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.health.R;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the id avatar, while avatarItem below is found by avatarItem; the field names do not
   * always match the ids.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout avatarItem;

  /**
   * The only editable view here; it is declared and looked up as an EditText, found by the id
   * nickName.
   */
  @NonNull
  public final EditText nickNameInput;

  /**
   * The five profile texts are found by ids with a tv prefix, so dateOfBirthText comes from
   * tvDateOfBirth and weightText from tvWeight.
   */
  @NonNull
  public final TextView dateOfBirthText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView stepWidthText;

  @NonNull
  public final TextView weightText;

  public UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout avatarItem, @NonNull EditText nickNameInput,
      @NonNull TextView dateOfBirthText, @NonNull TextView genderText,
      @NonNull TextView heightText, @NonNull TextView stepWidthText,
      @NonNull TextView weightText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarItem = avatarItem;
    this.nickNameInput = nickNameInput;
    this.dateOfBirthText = dateOfBirthText;
    this.genderText = genderText;
    this.heightText = heightText;
    this.stepWidthText = stepWidthText;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from a different R class than the view ids used in bind; the parent only
    // supplies layout parameters, since attaching is left to the addView below.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so after a break it holds the id of the view
    // that was absent.
    missingId: {
      id = R.id.avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarItem;
      RelativeLayout avatarItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarItem == null) {
        break missingId;
      }

      id = R.id.nickName;
      EditText nickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (nickNameInput == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView dateOfBirthText = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthText == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.tvStepWidth;
      TextView stepWidthText = ViewBindings.findChildViewById(rootView, id);
      if (stepWidthText == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the lookups
      // above never examine the root itself.
      return new UserInfoBinding((ConstraintLayout) rootView, avatarImage, avatarItem, nickNameInput,
          dateOfBirthText, genderText, heightText, stepWidthText, weightText);
    }
    // For example, if tvGender is absent, the first four lookups succeed, id stays at tvGender's
    // id, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
