/*
 * Gives typed access to the five required child views of the layaout_item_local_dail layout: two
 * image views and three text views under a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each id in a fixed order and throws on the first
 * one it cannot find, so a returned binding never holds a null view. All fields are final and set
 * once in the private constructor, which ties each binding to the single view tree it was built
 * from.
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

public final class LayaoutItemLocalDailBinding implements ViewBinding {

    @NonNull
    public final ImageView ivDial;
    @NonNull
    public final ImageView ivItemWatchDelete;
    @NonNull
    public final TextView tvItemWatchBtn;
    @NonNull
    public final TextView tvItemWatchEdit;
    @NonNull
    public final TextView tvItemWatchName;
    @NonNull
    private final ConstraintLayout rootView;

    private LayaoutItemLocalDailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDial,
                                        @NonNull ImageView ivItemWatchDelete, @NonNull TextView tvItemWatchBtn, @NonNull TextView tvItemWatchEdit,
                                        @NonNull TextView tvItemWatchName) {
        this.rootView = rootView;
        this.ivDial = ivDial;
        this.ivItemWatchDelete = ivItemWatchDelete;
        this.tvItemWatchBtn = tvItemWatchBtn;
        this.tvItemWatchEdit = tvItemWatchEdit;
        this.tvItemWatchName = tvItemWatchName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayaoutItemLocalDailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout params from a parent, and the
        // caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayaoutItemLocalDailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout params are built for it.
        // Attaching is left to the explicit addView below, which is why false is passed here.
        View root = inflater.inflate(R.layout.layaout_item_local_dail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayaoutItemLocalDailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // id is set before each lookup, so after a break it names exactly the view that was
            // not found. Views are checked as ivDial, delete icon, button, edit and name.
            id = R.id.ivDial;
            ImageView ivDial = rootView.findViewById(id);
            if (ivDial == null) {
                break missingId;
            }

            id = R.id.iv_item_watch_delete;
            ImageView ivItemWatchDelete = rootView.findViewById(id);
            if (ivItemWatchDelete == null) {
                break missingId;
            }

            id = R.id.tv_item_watch_btn;
            TextView tvItemWatchBtn = rootView.findViewById(id);
            if (tvItemWatchBtn == null) {
                break missingId;
            }

            id = R.id.tv_item_watch_edit;
            TextView tvItemWatchEdit = rootView.findViewById(id);
            if (tvItemWatchEdit == null) {
                break missingId;
            }

            id = R.id.tv_item_watch_name;
            TextView tvItemWatchName = rootView.findViewById(id);
            if (tvItemWatchName == null) {
                break missingId;
            }

            // The passed view must be the ConstraintLayout root of this layout; any other root
            // type makes this cast throw ClassCastException.
            return new LayaoutItemLocalDailBinding((ConstraintLayout) rootView, ivDial, ivItemWatchDelete,
                    tvItemWatchBtn, tvItemWatchEdit, tvItemWatchName);
        }
        // getResourceName gives the full name, so if only the delete icon is absent the message
        // ends in com.garsavik.sucash:id/iv_item_watch_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
