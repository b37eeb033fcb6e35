/*
 * Binds one record row showing cholesterol, two cholesterol-protein values, triglycerides and a
 * time under a ConstraintLayout root. bind resolves the five texts by ID and uses the root itself
 * as container, so container and rootView always refer to the same view. A missing child stops
 * binding with a NullPointerException naming its resource.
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

import com.pelrorex.health.R;

public final class ItemRecordBloodFatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is not looked up by ID; bind assigns the root view itself, so it always equals
     * rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView cholesterol;

    @NonNull
    public final TextView hdCholesterolProtein;

    @NonNull
    public final TextView ldCholesterolProtein;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView triglycerides;

    /**
     * container is the fourth parameter, placed between the two cholesterol-protein texts to match
     * bind's lookup order.
     */
    public ItemRecordBloodFatBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cholesterol, @NonNull TextView hdCholesterolProtein,
            @NonNull ConstraintLayout container, @NonNull TextView ldCholesterolProtein,
            @NonNull TextView triglycerides, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.cholesterol = cholesterol;
        this.hdCholesterolProtein = hdCholesterolProtein;
        this.container = container;
        this.ldCholesterolProtein = ldCholesterolProtein;
        this.triglycerides = triglycerides;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordBloodFatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordBloodFatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.garsavik.sucash.R.layout.item_record_blood_fat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordBloodFatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cholesterol;
            TextView cholesterol = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cholesterol == null) {
                break missingId;
            }

            id = com.garsavik.sucash.R.id.hdCholesterolProtein;
            TextView hdCholesterolProtein = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hdCholesterolProtein == null) {
                break missingId;
            }

            // The root doubles as container and needs no lookup, so it neither sets id nor can
            // reach the missing-ID path. A root that is not a ConstraintLayout fails with
            // ClassCastException here instead.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = com.garsavik.sucash.R.id.ldCholesterolProtein;
            TextView ldCholesterolProtein = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ldCholesterolProtein == null) {
                break missingId;
            }

            id = R.id.triglycerides;
            TextView triglycerides = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (triglycerides == null) {
                break missingId;
            }

            // The time text comes from the tvTime ID, not an ID named after the field.
            id = com.garsavik.sucash.R.id.tvTime;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new ItemRecordBloodFatBinding((ConstraintLayout) rootView, cholesterol,
                    hdCholesterolProtein, container, ldCholesterolProtein, triglycerides, timeText);
        }
        // For example, if triglycerides is absent, id still holds that ID here and the message
        // ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
