/*
 * Binds the ECG record list screen, a LinearLayoutCompat root whose only bound child is a
 * RecyclerView. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * delegate to bind, which fails with NullPointerException when the RecyclerView id is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.health.R;

/**
 * View binding for layout 'fragment_ecg_record_list.xml'
 */
public final class EcgRecordListBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView recyclerView;

    public EcgRecordListBinding(@NonNull LinearLayoutCompat root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static EcgRecordListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EcgRecordListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from a different R class than the recyclerView id imported at the
        // top; bind looks the child up in the inflated view either way. Inflating detached makes
        // inflate return this view rather than the parent.
        View view = layoutInflater.inflate(com.garsavik.sucash.R.layout.fragment_ecg_record_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with attachToParent true and parent null this throws.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static EcgRecordListBinding bind(@NonNull View rootView) {
        int viewId;

        // recyclerView
        viewId = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView != null) {
            return new EcgRecordListBinding((LinearLayoutCompat) rootView, recyclerView);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
