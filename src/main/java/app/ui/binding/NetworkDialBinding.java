/*
 * Holds a LinearLayout root and two RecyclerViews: a main list and a top item list. inflate
 * creates the layout detached, adds it to the parent only when asked, and always finishes through
 * bind. bind resolves each child by id inside a labeled block. A missing child ends in a
 * NullPointerException whose message names the id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetworkDialBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final RecyclerView topItem;

    public NetworkDialBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull RecyclerView topItem) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.topItem = topItem;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static NetworkDialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static NetworkDialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterward keeps the parent's layout params while
        // deferring the attach.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_new_network_dial, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static NetworkDialBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups run in order and stop at the first miss. If recyclerView is present but topItem
        // is absent, id holds R.id.topItem, so the message names topItem.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topItem;
            RecyclerView topItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (topItem == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new NetworkDialBinding((LinearLayout) rootView, recyclerView, topItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
