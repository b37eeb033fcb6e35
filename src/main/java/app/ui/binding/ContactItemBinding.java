/*
 * Wraps the views of one contact row, a LinearLayout holding a check box and two text views. Both
 * inflate overloads end in bind, which can also be called on a view inflated elsewhere; bind
 * resolves the three children by id in a fixed order and throws for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;

/**
 * View binding for layout 'layaout_item_contacts.xml'
 */
public final class ContactItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneNumber;

    public ContactItemBinding(@NonNull LinearLayout root, @NonNull CheckBox checkBox, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber) {
        this.root = root;
        this.checkBox = checkBox;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent still supplies layout
        // params, and inflate then returns the new row instead of the parent, which is what bind
        // needs.
        View view = layoutInflater.inflate(R.layout.layaout_item_contacts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View rootView) {
        int viewId;

        // checkBox
        viewId = R.id.checkBox;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, viewId);
        if (checkBox != null) {
            // tv_name
            viewId = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, viewId);
            if (tvName != null) {
                // tvPhoneNumber
                viewId = R.id.tvPhoneNumber;
                TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, viewId);
                if (tvPhoneNumber != null) {
                    // The root cast is unchecked; a root that is not a LinearLayout throws
                    // ClassCastException here.
                    return new ContactItemBinding((LinearLayout) rootView, checkBox, tvName, tvPhoneNumber);
                }
            }
        }

        // viewId still holds the id of the lookup that returned null, e.g. R.id.tv_name when only
        // the check box was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
