/*
 * Gives typed access to a layout whose LinearLayout root holds one TextView and three EditText
 * fields. The inflate overloads build the view tree from the layout resource and pass it to bind,
 * which finds each child by id and then either throws a NullPointerException naming the first
 * absent id or calls the constructor. All fields are final and set once, so a binding stays tied
 * to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * 更改密码
 */
public final class FragmentChangePwBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final EditText oldPassword;

    @NonNull
    public final EditText pw1;

    @NonNull
    public final EditText pw2;

    public FragmentChangePwBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
            @NonNull EditText oldPassword, @NonNull EditText pw1, @NonNull EditText pw2) {
        this.rootView = rootView;
        this.btn = btn;
        this.oldPassword = oldPassword;
        this.pw1 = pw1;
        this.pw2 = pw2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs; a given parent only supplies layout parameters.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_change_pw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePwBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break skips the return below, so the throw after the block runs only on a failed
        // lookup, with id still holding that lookup's id.
        missingId: {
            id = R.id.btn;
            TextView btn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.oldPassword;
            EditText oldPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (oldPassword == null) {
                break missingId;
            }

            id = R.id.pw1;
            EditText pw1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (pw1 == null) {
                break missingId;
            }

            id = R.id.pw2;
            EditText pw2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (pw2 == null) {
                break missingId;
            }

            return new FragmentChangePwBinding((LinearLayout) rootView, btn, oldPassword, pw1, pw2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if pw1 is absent the break leaves id at R.id.pw1, and the message ends with
        // its full resource name in the form package:id/pw1.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
