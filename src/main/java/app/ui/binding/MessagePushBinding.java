/*
 * Binds the message push screen: a NestedScrollView root holding ten RelativeLayout rows, one per
 * contact channel, each paired with a SwitchView. Unlike the data bindings, this ViewBinding keeps
 * no dirty state and runs no bindings; it only holds references. inflate creates the layout and
 * hands the root to bind, which looks up all twenty children in a fixed order and builds the
 * binding only if every one is found. A missing view ends the lookup at once and is reported by
 * its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorex.health.R;
import com.garsavik.sucash.widget.SwitchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessagePushBinding implements ViewBinding {
  /**
   * The same view passed to bind, after the cast to NestedScrollView; getRoot returns it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlInstagram;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final RelativeLayout rlQQ;

  @NonNull
  public final RelativeLayout rlSms;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final RelativeLayout rlWhatsapp;

  @NonNull
  public final RelativeLayout rlZalo;

  @NonNull
  public final SwitchView switchCall;

  @NonNull
  public final SwitchView switchFacebook;

  @NonNull
  public final SwitchView switchInstagram;

  @NonNull
  public final SwitchView switchLine;

  @NonNull
  public final SwitchView switchQQ;

  @NonNull
  public final SwitchView switchSms;

  @NonNull
  public final SwitchView switchTwitter;

  @NonNull
  public final SwitchView switchWeChat;

  @NonNull
  public final SwitchView switchWhatsapp;

  @NonNull
  public final SwitchView switchZalo;

  /**
   * Only stores the references; bind passes them in the order the fields are declared, rows first
   * and switches after.
   */
  public MessagePushBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout rlCall,
      @NonNull RelativeLayout rlFacebook, @NonNull RelativeLayout rlInstagram, @NonNull RelativeLayout rlLine,
      @NonNull RelativeLayout rlQQ, @NonNull RelativeLayout rlSms, @NonNull RelativeLayout rlTwitter,
      @NonNull RelativeLayout rlWeChat, @NonNull RelativeLayout rlWhatsapp, @NonNull RelativeLayout rlZalo,
      @NonNull SwitchView switchCall, @NonNull SwitchView switchFacebook, @NonNull SwitchView switchInstagram,
      @NonNull SwitchView switchLine, @NonNull SwitchView switchQQ, @NonNull SwitchView switchSms,
      @NonNull SwitchView switchTwitter, @NonNull SwitchView switchWeChat, @NonNull SwitchView switchWhatsapp,
      @NonNull SwitchView switchZalo) {
    this.rootView = rootView;
    this.rlCall = rlCall;
    this.rlFacebook = rlFacebook;
    this.rlInstagram = rlInstagram;
    this.rlLine = rlLine;
    this.rlQQ = rlQQ;
    this.rlSms = rlSms;
    this.rlTwitter = rlTwitter;
    this.rlWeChat = rlWeChat;
    this.rlWhatsapp = rlWhatsapp;
    this.rlZalo = rlZalo;
    this.switchCall = switchCall;
    this.switchFacebook = switchFacebook;
    this.switchInstagram = switchInstagram;
    this.switchLine = switchLine;
    this.switchQQ = switchQQ;
    this.switchSms = switchSms;
    this.switchTwitter = switchTwitter;
    this.switchWeChat = switchWeChat;
    this.switchWhatsapp = switchWhatsapp;
    this.switchZalo = switchZalo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent. The parent is still used for layout params. The layout comes from com.garsavik.sucash.R
    // while the view ids come from the imported R, and both must refer to this same layout.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_message_push, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks that every required child exists in the freshly inflated tree.
    return bind(root);
  }

  @NonNull
  public static MessagePushBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A break from this block skips the return and leaves id holding the id whose lookup failed,
    // which the code after the block turns into the error message.
    missingId: {
      // id is reassigned before each lookup so that it always names the view currently being
      // searched.
      id = R.id.rlCall;
      // findChildViewById searches below rootView and returns null when nothing has the id; a view
      // that has the id but another type makes the cast throw ClassCastException instead.
      RelativeLayout rlCall = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rlFacebook;
      RelativeLayout rlFacebook = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFacebook == null) {
        break missingId;
      }

      // The Instagram row is looked up under R.id.rlInstagramapp and stored as rlInstagram.
      id = R.id.rlInstagramapp;
      RelativeLayout rlInstagram = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInstagram == null) {
        break missingId;
      }

      // The Line row uses the id R.id.rlLineapp, while the field is rlLine.
      id = R.id.rlLineapp;
      RelativeLayout rlLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.rlQQ;
      RelativeLayout rlQQ = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlQQ == null) {
        break missingId;
      }

      id = R.id.rlSms;
      RelativeLayout rlSms = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSms == null) {
        break missingId;
      }

      id = R.id.rlTwitter;
      RelativeLayout rlTwitter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTwitter == null) {
        break missingId;
      }

      id = R.id.rlWeChat;
      RelativeLayout rlWeChat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWeChat == null) {
        break missingId;
      }

      id = R.id.rlWhatsapp;
      RelativeLayout rlWhatsapp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWhatsapp == null) {
        break missingId;
      }

      // The Zalo row is found under R.id.rlZaloapp and stored as rlZalo.
      id = R.id.rlZaloapp;
      RelativeLayout rlZalo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlZalo == null) {
        break missingId;
      }

      // The switches are checked only after all ten rows were found, so a missing row is always
      // reported before any missing switch.
      id = R.id.switchCall;
      SwitchView switchCall = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchCall == null) {
        break missingId;
      }

      id = R.id.switchFacebook;
      SwitchView switchFacebook = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchFacebook == null) {
        break missingId;
      }

      id = R.id.switchInstagram;
      SwitchView switchInstagram = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchInstagram == null) {
        break missingId;
      }

      id = R.id.switchLine;
      SwitchView switchLine = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchLine == null) {
        break missingId;
      }

      id = R.id.switchQQ;
      SwitchView switchQQ = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchQQ == null) {
        break missingId;
      }

      id = R.id.switchSms;
      SwitchView switchSms = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      id = R.id.switchTwitter;
      SwitchView switchTwitter = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchTwitter == null) {
        break missingId;
      }

      id = R.id.switchWeChat;
      SwitchView switchWeChat = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchWeChat == null) {
        break missingId;
      }

      id = R.id.switchWhatsapp;
      SwitchView switchWhatsapp = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchWhatsapp == null) {
        break missingId;
      }

      id = R.id.switchZalo;
      SwitchView switchZalo = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchZalo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; a root that is not a NestedScrollView
      // throws ClassCastException here rather than the missing-view error.
      return new MessagePushBinding((NestedScrollView) rootView, rlCall, rlFacebook, rlInstagram,
          rlLine, rlQQ, rlSms, rlTwitter, rlWeChat, rlWhatsapp, rlZalo, switchCall, switchFacebook,
          switchInstagram, switchLine, switchQQ, switchSms, switchTwitter, switchWeChat,
          switchWhatsapp, switchZalo);
    }
    // Reached only by a break. If rlCall and rlFacebook are found but nothing has
    // R.id.rlInstagramapp, id still holds that id and getResourceName returns its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
