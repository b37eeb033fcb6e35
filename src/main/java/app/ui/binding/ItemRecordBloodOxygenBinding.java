/*
 * Binds a record row that shows a number and a time inside a ConstraintLayout. bind uses the root
 * itself as contentLayout and resolves the two texts by ID. It throws a NullPointerException
 * naming the first ID that is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;

public final class ItemRecordBloodOxygenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind assigns the root rather than a looked-up
     * child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView timeText;

    public ItemRecordBloodOxygenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView numText,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.numText = numText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_record_blood_oxygen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordBloodOxygenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This runs before any id assignment. Being the root it can never be missing, but a
            // root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // numText comes from tv_num and timeText from tvTime. If tv_num is absent, the
            // exception names it and tvTime is never looked up.
            id = R.id.tv_num;
            TextView numText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root is cast again for rootView, so both rootView and contentLayout hold the
            // same reference.
            return new ItemRecordBloodOxygenBinding((ConstraintLayout) rootView, contentLayout,
                    numText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
