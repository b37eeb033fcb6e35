/*
 * Binds a small RelativeLayout containing an image and a text view. inflate creates the layout
 * unattached, optionally adds it to a parent, and passes it to bind. bind finds image and then tv,
 * and builds the binding only if both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastIconViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tv;

    public ToastIconViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.image = image;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller receives a root with no parent to place
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastIconViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, so bind can cast
        // it.
        View root = inflater.inflate(R.layout.toast_icon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastIconViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If image is missing, id stays R.id.image and tv is never searched; if only tv is
        // missing, id is R.id.tv.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
            // The cast requires a RelativeLayout root.
            return new ToastIconViewBinding((RelativeLayout) rootView, image, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception rather than a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
