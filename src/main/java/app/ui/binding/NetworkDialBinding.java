package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.health.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class NetworkDialBinding implements ViewBinding {
    @annotation.NonNull
    public final LinearLayout rootView;

    @annotation.NonNull
    public final RecyclerView recyclerView;

    @annotation.NonNull
    public final RecyclerView topItem;

    public NetworkDialBinding(@annotation.NonNull LinearLayout rootView,
            @annotation.NonNull RecyclerView recyclerView, @annotation.NonNull RecyclerView topItem) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.topItem = topItem;
    }

    @Override
    @annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @annotation.NonNull
    public static NetworkDialBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @annotation.NonNull
    public static NetworkDialBinding inflate(@annotation.NonNull LayoutInflater inflater,
            @annotation.Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own root, not the parent.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_new_network_dial, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @annotation.NonNull
    public static NetworkDialBinding bind(@annotation.NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break reports exactly the id that was
        // not found.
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

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new NetworkDialBinding((LinearLayout) rootView, recyclerView, topItem);
        }
        // getResourceName gives the full "package:id/entry" name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
