/*
 * Wraps the inflated fragment_blood_sugar layout as typed view fields. inflate always inflates
 * without attaching and then adds the root to the parent itself. bind looks up the six child views
 * in a fixed order. It builds the binding only when every one is found, and otherwise throws with
 * the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrorex.health.R;
import com.garsavik.sucash.widget.wave.DiffuseView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of fragment_blood_sugar. The imported R is com.pelrorex.health.R, so the layout and
 * mainVoiceLayout ids are qualified with com.garsavik.sucash.R explicitly.
 */
public final class FragmentBloodSugarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DiffuseView diffuseView;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final RelativeLayout mainVoiceLayout;

    @NonNull
    public final TextView tvMeasureText;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTwo;

    /**
     * Only stores the given views; bind calls it after checking that each view is present.
     */
    public FragmentBloodSugarBinding(@NonNull ConstraintLayout rootView,
            @NonNull DiffuseView diffuseView, @NonNull ImageView ivCenter,
            @NonNull RelativeLayout mainVoiceLayout, @NonNull TextView tvMeasureText,
            @NonNull TextView tvOne, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.diffuseView = diffuseView;
        this.ivCenter = ivCenter;
        this.mainVoiceLayout = mainVoiceLayout;
        this.tvMeasureText = tvMeasureText;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from com.garsavik.sucash.R, not the imported R. parent only lends layout
        // parameters, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_blood_sugar, parent, false);
        // Inflating with attach false keeps root as the inflated layout itself rather than the
        // parent, so bind receives the layout's own root either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodSugarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block with id still holding that lookup's id, and
        // the statements after the block run only in that case. For example, if diffuseView is
        // found but ivCenter is not, id stays R.id.ivCenter and the four later views are never
        // looked up.
        missingId: {
            id = R.id.diffuseView;
            DiffuseView diffuseView = ViewBindings.findChildViewById(rootView, id);
            if (diffuseView == null) {
                break missingId;
            }
            id = R.id.ivCenter;
            ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }
            id = com.garsavik.sucash.R.id.mainVoiceLayout;
            RelativeLayout mainVoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainVoiceLayout == null) {
                break missingId;
            }
            id = R.id.tvMeasureText;
            TextView tvMeasureText = ViewBindings.findChildViewById(rootView, id);
            if (tvMeasureText == null) {
                break missingId;
            }
            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }
            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new FragmentBloodSugarBinding((ConstraintLayout) rootView, diffuseView, ivCenter,
                  mainVoiceLayout, tvMeasureText, tvOne, tvTwo);
        }
        // getResourceName returns the package:type/entry form, so the message ends with the full
        // resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
