/*
 * Binds the five text views of the user-details layout to typed fields. inflate builds the tree
 * and calls bind, which finds each view by id in a fixed order. bind builds the object only when
 * all five are present; otherwise it throws with the resource name of the first id it could not
 * find.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentUserInfoBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's root must be that type or bind
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDateOfBirth;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvStepWidth;

    @NonNull
    public final TextView tvWeight;

    private FragmentUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDateOfBirth, @NonNull TextView tvGender, @NonNull TextView tvHeight,
            @NonNull TextView tvStepWidth, @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvStepWidth = tvStepWidth;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as passing a null parent with no attaching, so the returned root has no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource comes from this package's R class, while all five ids in bind come
        // from the other R class.
        View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; otherwise addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found.
        missingId: {
            id = com.pelrorex.health.R.id.tvDateOfBirth;
            TextView tvDateOfBirth = (TextView) rootView.findViewById(id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvGender;
            TextView tvGender = (TextView) rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvHeight;
            TextView tvHeight = (TextView) rootView.findViewById(id);
            if (tvHeight == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvStepWidth;
            TextView tvStepWidth = (TextView) rootView.findViewById(id);
            if (tvStepWidth == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvWeight;
            TextView tvWeight = (TextView) rootView.findViewById(id);
            if (tvWeight == null) {
                break missingId;
            }

            return new FragmentUserInfoBinding((ConstraintLayout) rootView, tvDateOfBirth, tvGender,
                    tvHeight, tvStepWidth, tvWeight);
        }
        // If tvGender were missing, for example, id would still hold the tvGender value here and
        // the message would end with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
