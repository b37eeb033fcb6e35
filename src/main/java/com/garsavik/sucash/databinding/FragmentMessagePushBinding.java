/*
 * Gives typed, non-null access to the views of the fragment_message_push layout, whose
 * ConstraintLayout root holds six RelativeLayout rows and six SwitchView toggles. Both inflate
 * overloads build the view tree and then call bind, and bind can also be called directly on a root
 * view that already exists. bind finds every view by id and calls the private constructor only
 * when all twelve are present, so a binding never exists with a missing field.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.SwitchView;

public final class FragmentMessagePushBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout with another
   * root type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlSms;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final RelativeLayout rlWhatsapp;

  @NonNull
  public final SwitchView switchCall;

  @NonNull
  public final SwitchView switchFacebook;

  @NonNull
  public final SwitchView switchSms;

  @NonNull
  public final SwitchView switchTwitter;

  @NonNull
  public final SwitchView switchWeChat;

  @NonNull
  public final SwitchView switchWhatsapp;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null.
   */
  private FragmentMessagePushBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlCall, @NonNull RelativeLayout rlFacebook,
      @NonNull RelativeLayout rlSms, @NonNull RelativeLayout rlTwitter,
      @NonNull RelativeLayout rlWeChat, @NonNull RelativeLayout rlWhatsapp,
      @NonNull SwitchView switchCall, @NonNull SwitchView switchFacebook,
      @NonNull SwitchView switchSms, @NonNull SwitchView switchTwitter,
      @NonNull SwitchView switchWeChat, @NonNull SwitchView switchWhatsapp) {
    this.rootView = rootView;
    this.rlCall = rlCall;
    this.rlFacebook = rlFacebook;
    this.rlSms = rlSms;
    this.rlTwitter = rlTwitter;
    this.rlWeChat = rlWeChat;
    this.rlWhatsapp = rlWhatsapp;
    this.switchCall = switchCall;
    this.switchFacebook = switchFacebook;
    this.switchSms = switchSms;
    this.switchTwitter = switchTwitter;
    this.switchWeChat = switchWeChat;
    this.switchWhatsapp = switchWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, because
    // LayoutInflater would otherwise return the parent instead of the layout root. The parent is
    // still passed so that the root receives layout params generated by it.
    View root = inflater.inflate(R.layout.fragment_message_push, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagePushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so after any break it names the view that was absent.
    // Lookups run in field order: if rlCall and rlFacebook are found but rlSms is not, the break
    // leaves id set to the rlSms id and the later views are never searched.
    missingId: {
      id = com.pelrorex.health.R.id.rlCall;
      RelativeLayout rlCall = rootView.findViewById(id);
      if (rlCall == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlFacebook;
      RelativeLayout rlFacebook = rootView.findViewById(id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlSms;
      RelativeLayout rlSms = rootView.findViewById(id);
      if (rlSms == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlTwitter;
      RelativeLayout rlTwitter = rootView.findViewById(id);
      if (rlTwitter == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlWeChat;
      RelativeLayout rlWeChat = rootView.findViewById(id);
      if (rlWeChat == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rlWhatsapp;
      RelativeLayout rlWhatsapp = rootView.findViewById(id);
      if (rlWhatsapp == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.switchCall;
      SwitchView switchCall = rootView.findViewById(id);
      if (switchCall == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.switchFacebook;
      SwitchView switchFacebook = rootView.findViewById(id);
      if (switchFacebook == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.switchSms;
      SwitchView switchSms = rootView.findViewById(id);
      if (switchSms == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.switchTwitter;
      SwitchView switchTwitter = rootView.findViewById(id);
      if (switchTwitter == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.switchWeChat;
      SwitchView switchWeChat = rootView.findViewById(id);
      if (switchWeChat == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.switchWhatsapp;
      SwitchView switchWhatsapp = rootView.findViewById(id);
      if (switchWhatsapp == null) {
        break missingId;
      }

      return new FragmentMessagePushBinding((ConstraintLayout) rootView, rlCall, rlFacebook, rlSms,
          rlTwitter, rlWeChat, rlWhatsapp, switchCall, switchFacebook, switchSms, switchTwitter,
          switchWeChat, switchWhatsapp);
    }
    // Reached only through a break. getResourceName turns the int id back into a
    // package:type/entry name, so a missing rlSms is reported by name rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
