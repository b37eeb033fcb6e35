/*
 * Binds the fragment_more_set layout, whose root is a LinearLayout holding three TextViews. The
 * one-argument inflate passes no parent, and the three-argument inflate adds the root to the
 * parent on request. bind finds the three views in order before building the binding, and throws
 * for the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.health.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMoreSetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView realTime;

    @NonNull
    public final TextView targetSet;

    @NonNull
    public final TextView timeFormat;

    public FragmentMoreSetBinding(@NonNull LinearLayout rootView, @NonNull TextView realTime,
            @NonNull TextView targetSet, @NonNull TextView timeFormat) {
        this.rootView = rootView;
        this.realTime = realTime;
        this.targetSet = targetSet;
        this.timeFormat = timeFormat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no LayoutParams from a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is from com.garsavik.sucash.R while the view ids use the imported R.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_more_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreSetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order realTime, targetSet, timeFormat. If targetSet is absent, id is
        // left as R.id.targetSet and timeFormat is never searched for.
        missingId: {
            id = R.id.realTime;
            TextView realTime = ViewBindings.findChildViewById(rootView, id);
            if (realTime == null) {
                break missingId;
            }
            id = R.id.targetSet;
            TextView targetSet = ViewBindings.findChildViewById(rootView, id);
            if (targetSet == null) {
                break missingId;
            }
            id = R.id.timeFormat;
            TextView timeFormat = ViewBindings.findChildViewById(rootView, id);
            if (timeFormat == null) {
                break missingId;
            }
            // rootView must be a LinearLayout for this cast to succeed.
            return new FragmentMoreSetBinding((LinearLayout) rootView, realTime, targetSet,
                  timeFormat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException rather than a null field, so every
        // field of a returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
