/*
 * Binds the slide-to-unlock layout: a slide image, a hint text and two RelativeLayouts named
 * rlRoot and rlSlide, alongside the root view returned by getRoot. inflate builds the tree and
 * hands it to bind, which resolves the four ids in order and throws with the name of the first one
 * missing. rlRoot is found with findViewById like the others, while rootView is whatever view bind
 * was given.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class LayoutViewSlideToUnlockBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSlide;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlSlide;
    @NonNull
    public final TextView tvHint;

    private LayoutViewSlideToUnlockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSlide,
                                           @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSlide, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivSlide = ivSlide;
        this.rlRoot = rlRoot;
        this.rlSlide = rlSlide;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root takes no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Attaching happens separately through addView, so bind always receives the root itself. A
        // non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.layout_view_slide_to_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutViewSlideToUnlockBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // Checks run in the order iv_slide, rl_root, rl_slide, tv_hint. id always holds the id
            // just looked up, so the message after the block names it.
            id = R.id.iv_slide;
            ImageView ivSlide = rootView.findViewById(id);
            if (ivSlide == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = rootView.findViewById(id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.rl_slide;
            RelativeLayout rlSlide = rootView.findViewById(id);
            if (rlSlide == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // before any binding exists.
            return new LayoutViewSlideToUnlockBinding((RelativeLayout) rootView, ivSlide, rlRoot, rlSlide, tvHint);
        }
        // Example: if only tv_hint is absent, the first three lookups pass and the message ends
        // with com.garsavik.sucash:id/tv_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
