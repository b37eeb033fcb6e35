/*
 * Gives typed access to a screen whose ConstraintLayout root holds one RecyclerView. The inflate
 * overloads build the layout and delegate to bind, which finds the RecyclerView by ID. It either
 * returns a binding or throws a NullPointerException naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.health.R;

public final class FragmentMusicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMusicBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach the view. When attachToParent is true the root
        // is added to parent by hand, which requires a non-null parent.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup leaves this labeled block by break, so control falls to the error path
        // with id still set to the ID that failed.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type raises
            // ClassCastException here rather than the missing-ID error.
            return new FragmentMusicBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
