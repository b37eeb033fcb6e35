/*
 * Wraps an inflated empty-device layout whose root is a LinearLayout and gives typed access to
 * that root. Both inflate overloads build the view tree and pass it to bind, which only checks for
 * null and casts, so no child views are looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class DeviceEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DeviceEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so the parent only supplies layout params.
        // Attaching is done by hand below, and a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.device_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceEmptyViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DeviceEmptyViewBinding((LinearLayout) rootView);
    }
}
