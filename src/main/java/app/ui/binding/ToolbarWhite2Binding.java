/*
 * Binds a toolbar layout whose LinearLayout root holds a close icon, a title text and a "more"
 * text. bind resolves the three children by ID and reuses the root as the toolbar field, so
 * toolbar and rootView are the same view. The first missing child produces a NullPointerException
 * naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.health.R;

public final class ToolbarWhite2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView titleText;

    /**
     * This field is not looked up by ID; bind assigns the root itself.
     */
    @NonNull
    public final LinearLayout toolbar;

    /**
     * toolbar is the third argument, between closeIcon and moreText, following bind's order.
     */
    public ToolbarWhite2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIcon, @NonNull LinearLayout toolbar,
            @NonNull TextView moreText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.toolbar = toolbar;
        this.moreText = moreText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarWhite2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarWhite2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.too1bar_white2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarWhite2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // No id or null check is needed because this is the root. A root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout toolbar = (LinearLayout) rootView;

            id = R.id.toolbarMore;
            TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            // The title comes from the tvTitle ID and moreText from toolbarMore. If either is
            // absent, id names it in the exception.
            id = R.id.tvTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ToolbarWhite2Binding((LinearLayout) rootView, closeIcon, toolbar, moreText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
