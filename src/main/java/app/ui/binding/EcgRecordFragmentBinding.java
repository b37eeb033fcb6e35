/*
 * Binds the ECG recording screen layout, whose root is a LinearLayoutCompat holding a time text
 * view and a WaveView. Inflation goes through the two inflate overloads into bind, which resolves
 * time first and waveView second and builds the binding only if both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.widget.wave.WaveView;

/**
 * View binding for layout 'fragment_ecg_record.xml'
 */
public final class EcgRecordFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView time;

    @NonNull
    public final WaveView waveView;

    public EcgRecordFragmentBinding(@NonNull LinearLayoutCompat root, @NonNull TextView time,
            @NonNull WaveView waveView) {
        this.root = root;
        this.time = time;
        this.waveView = waveView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static EcgRecordFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EcgRecordFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root itself; attaching, when
        // asked, happens on the next lines.
        View view = layoutInflater.inflate(com.garsavik.sucash.R.layout.fragment_ecg_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static EcgRecordFragmentBinding bind(@NonNull View rootView) {
        int viewId;

        // time
        viewId = R.id.time;
        TextView time = ViewBindings.findChildViewById(rootView, viewId);
        if (time != null) {
            // waveView
            viewId = com.pelrorex.health.R.id.waveView;
            WaveView waveView = ViewBindings.findChildViewById(rootView, viewId);
            if (waveView != null) {
                return new EcgRecordFragmentBinding((LinearLayoutCompat) rootView, time, waveView);
            }
        }

        // If time is missing, viewId is still R.id.time; if only waveView is missing, it is the
        // waveView id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
