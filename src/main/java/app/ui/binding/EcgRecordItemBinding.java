/*
 * Binds one ECG record list row: a LinearLayout root with a single time text view. inflate
 * produces the row, optionally attaches it, and hands it to bind, which requires the time child to
 * be present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout 'ecg_record_list_item.xml'
 */
public final class EcgRecordItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView time;

    public EcgRecordItemBinding(@NonNull LinearLayout root, @NonNull TextView time) {
        this.root = root;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EcgRecordItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EcgRecordItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the row itself, not the parent; the parent only
        // supplies layout params.
        View view = layoutInflater.inflate(com.garsavik.sucash.R.layout.ecg_record_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static EcgRecordItemBinding bind(@NonNull View rootView) {
        int viewId;

        // time
        viewId = R.id.time;
        TextView time = ViewBindings.findChildViewById(rootView, viewId);
        if (time != null) {
            // The root is cast to LinearLayout without a check; a different root type throws
            // ClassCastException.
            return new EcgRecordItemBinding((LinearLayout) rootView, time);
        }

        // Only one lookup exists, so this path always reports R.id.time.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
