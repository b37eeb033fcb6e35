package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

/**
 * A view binding for the layout {@code too1bar_white.xml}.
 *
 * <p>Use {@code inflate()} or {@code bind()} to obtain an instance.
 */
public final class Too1barWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with id {@code close}. Its type is {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView close;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout titleBar;

  /**
   * A view with id {@code titleline}.
   */
  @NonNull
  public final View titleline;

  /**
   * A view with id {@code toolbarMore}. Its type is {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView toolbarMore;

  /**
   * A view with id {@code tvTitle}. Its type is {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked that every required view
   * is present.
   */
  private Too1barWhiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout titleBar, @NonNull View titleline, @NonNull TextView toolbarMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.titleBar = titleBar;
    this.titleline = titleline;
    this.toolbarMore = toolbarMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Too1barWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Too1barWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is done separately below. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.too1bar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Too1barWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Views are checked in the order close, titleline, toolbarMore, tvTitle. Only the first
    // missing one is named, and close is checked before the root cast.
    missingId: {
      id = com.pelrorex.health.R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The root is the title bar, so titleBar and rootView hold the same object. A root that is
      // not a LinearLayout fails with ClassCastException.
      LinearLayout titleBar = (LinearLayout) rootView;

      // titleline is kept as a plain View, so any widget type carrying this id is accepted.
      id = R.id.titleline;
      View titleline = rootView.findViewById(id);
      if (titleline == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.toolbarMore;
      TextView toolbarMore = rootView.findViewById(id);
      if (toolbarMore == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Too1barWhiteBinding(titleBar, close, titleBar, titleline, toolbarMore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
