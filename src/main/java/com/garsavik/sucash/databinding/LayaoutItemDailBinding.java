/*
 * Holds the views of the layaout_item_dail layout: its ConstraintLayout root, two ImageViews and
 * two TextViews. inflate builds the tree and hands it to bind, and bind also accepts a tree built
 * elsewhere. bind finds the four children in a fixed order and either returns the holder with all
 * of them or throws naming the first id that was not found.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class LayaoutItemDailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changebg;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final TextView tvItemWatchBtn;

  @NonNull
  public final TextView tvItemWatchName;

  private LayaoutItemDailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView changebg,
      @NonNull ImageView ivDial, @NonNull TextView tvItemWatchBtn,
      @NonNull TextView tvItemWatchName) {
    this.rootView = rootView;
    this.changebg = changebg;
    this.ivDial = ivDial;
    this.tvItemWatchBtn = tvItemWatchBtn;
    this.tvItemWatchName = tvItemWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayaoutItemDailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayaoutItemDailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; with false the inflater does not attach, and
    // addView below does, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layaout_item_dail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayaoutItemDailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set. For example, if changebg and ivDial are
    // found but tv_item_watch_btn is not, the message names tv_item_watch_btn.
    missingId: {
      id = R.id.changebg;
      ImageView changebg = rootView.findViewById(id);
      if (changebg == null) {
        break missingId;
      }

      id = R.id.ivDial;
      ImageView ivDial = rootView.findViewById(id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_btn;
      TextView tvItemWatchBtn = rootView.findViewById(id);
      if (tvItemWatchBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_watch_name;
      TextView tvItemWatchName = rootView.findViewById(id);
      if (tvItemWatchName == null) {
        break missingId;
      }

      return new LayaoutItemDailBinding((ConstraintLayout) rootView, changebg, ivDial,
          tvItemWatchBtn, tvItemWatchName);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
