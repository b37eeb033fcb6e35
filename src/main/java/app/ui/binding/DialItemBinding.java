/*
 * Holds the views of one dial list item: a ConstraintLayout root, two image views and two text
 * views. The inflate overloads inflate the layout detached, optionally add it to the parent, and
 * pass it to bind; bind can also be called on a view inflated elsewhere. bind looks up the four
 * children one after another and returns a binding only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;

/**
 * View binding for layout 'layaout_item_dail.xml'
 */
public final class DialItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the child with id changebg; the field name differs from the id.
     */
    @NonNull
    public final ImageView changeBackground;

    @NonNull
    public final ImageView ivDial;

    @NonNull
    public final TextView tvItemWatchBtn;

    @NonNull
    public final TextView tvItemWatchName;

    public DialItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView changeBackground, @NonNull ImageView ivDial, @NonNull TextView tvItemWatchBtn, @NonNull TextView tvItemWatchName) {
        this.root = root;
        this.changeBackground = changeBackground;
        this.ivDial = ivDial;
        this.tvItemWatchBtn = tvItemWatchBtn;
        this.tvItemWatchName = tvItemWatchName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layaout_item_dail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException from addView.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static DialItemBinding bind(@NonNull View rootView) {
        int viewId;

        // changebg
        viewId = R.id.changebg;
        ImageView changebg = ViewBindings.findChildViewById(rootView, viewId);
        if (changebg != null) {
            // ivDial
            viewId = R.id.ivDial;
            ImageView ivDial = ViewBindings.findChildViewById(rootView, viewId);
            if (ivDial != null) {
                // tv_item_watch_btn
                viewId = R.id.tv_item_watch_btn;
                TextView tvItemWatchBtn = ViewBindings.findChildViewById(rootView, viewId);
                if (tvItemWatchBtn != null) {
                    // tv_item_watch_name
                    viewId = R.id.tv_item_watch_name;
                    TextView tvItemWatchName = ViewBindings.findChildViewById(rootView, viewId);
                    if (tvItemWatchName != null) {
                        // The root is cast without a check, so a root that is not a
                        // ConstraintLayout fails with ClassCastException after all children were
                        // found.
                        return new DialItemBinding((ConstraintLayout) rootView, changebg, ivDial, tvItemWatchBtn, tvItemWatchName);
                    }
                }
            }
        }

        // viewId names the lookup that failed, e.g. if changebg and ivDial were found but
        // tv_item_watch_btn was not, the message carries the resource name for tv_item_watch_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
