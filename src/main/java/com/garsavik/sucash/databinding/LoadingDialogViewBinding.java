/*
 * Wraps the loading dialog view, exposing its progress bar and tip text from a ConstraintLayout
 * root. inflate creates the tree unattached, adds it to the parent only on request, and always
 * passes it through bind. bind checks both ids and throws with the name of the first one missing,
 * so a returned binding always has both views.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class LoadingDialogViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar loadpro;
    @NonNull
    public final TextView tvTip;

    private LoadingDialogViewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadpro,
                                     @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.loadpro = loadpro;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.loading_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // loadpro is checked before tvTip, so a layout lacking both reports loadpro in the
            // exception.
            id = R.id.loadpro;
            ProgressBar loadpro = rootView.findViewById(id);
            if (loadpro == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LoadingDialogViewBinding((ConstraintLayout) rootView, loadpro, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
