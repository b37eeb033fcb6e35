/*
 * Gives typed access to a layout whose ConstraintLayout root contains a single Switch. The inflate
 * overloads create the tree and pass it to bind, which either returns a binding or throws a
 * NullPointerException naming the missing switch id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * 勿扰时间
 */
public final class FragmentQuietHoursBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Switch switchButton;

    public FragmentQuietHoursBinding(@NonNull ConstraintLayout rootView,
            @NonNull Switch switchButton) {
        this.rootView = rootView;
        this.switchButton = switchButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuietHoursBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuietHoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_quiet_hours, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // after inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuietHoursBinding bind(@NonNull View rootView) {
        // The required child view is looked up; if missing, it is reported by its id.
        int id;
        missingId: {
            id = R.id.switchButton;
            Switch switchButton = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            // Reached only when the switch was found; the cast throws ClassCastException if the
            // root passed in is not a ConstraintLayout.
            return new FragmentQuietHoursBinding((ConstraintLayout) rootView, switchButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
