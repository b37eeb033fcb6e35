/*
 * Gives an about screen typed access to its RelativeLayout root and five text views: about text,
 * check-new-versions, privacy policy, user agreement and version name. The inflate overloads
 * create the view tree and pass it to bind. bind resolves the children one by one and builds the
 * object only when all five are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout file {@code fragment_about_us.xml}.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView checkNewVersions;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView versionName;

  public FragmentAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutText,
      @NonNull TextView checkNewVersions, @NonNull TextView privacyPolicy,
      @NonNull TextView userAgreement, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.checkNewVersions = checkNewVersions;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. The view joins the parent on the next
    // lines, so attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. If privacyPolicy is absent, id
    // still holds its ID, userAgreement and versionName are not searched, and the exception below
    // names privacyPolicy's resource.
    missingId: {
      id = R.id.aboutText;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.check_new_versions;
      TextView checkNewVersions = ViewBindings.findChildViewById(rootView, id);
      if (checkNewVersions == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrongly typed root could raise ClassCastException.
      return new FragmentAboutUsBinding((RelativeLayout) rootView, aboutText, checkNewVersions,
          privacyPolicy, userAgreement, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message; an ID unknown to these resources throws Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
