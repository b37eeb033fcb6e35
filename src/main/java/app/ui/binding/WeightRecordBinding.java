/*
 * Binds the weight record screen: a ConstraintLayout root holding a BarChart, a ViewPager with its
 * TabLayout, and three text views whose fields are named for average, high and low heart rate.
 * inflate inflates the layout detached, optionally attaches it, and calls bind, which resolves the
 * six children in order and throws for the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.pelrorex.health.R;

/**
 * View binding for layout 'fragment_weight_record.xml'
 */
public final class WeightRecordBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final ViewPager mainViewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAvgHeartRate;

    @NonNull
    public final TextView tvHighHeartRate;

    /**
     * Filled from the view with id tvLowHearRate; the field name and the id are spelled
     * differently.
     */
    @NonNull
    public final TextView tvLowHeartRate;

    public WeightRecordBinding(@NonNull ConstraintLayout root, @NonNull BarChart chart,
            @NonNull ViewPager mainViewPager, @NonNull TabLayout tabLayout,
            @NonNull TextView tvAvgHeartRate, @NonNull TextView tvHighHeartRate,
            @NonNull TextView tvLowHeartRate) {
        this.root = root;
        this.chart = chart;
        this.mainViewPager = mainViewPager;
        this.tabLayout = tabLayout;
        this.tvAvgHeartRate = tvAvgHeartRate;
        this.tvHighHeartRate = tvHighHeartRate;
        this.tvLowHeartRate = tvLowHeartRate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WeightRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WeightRecordBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is taken from a fully qualified R class, while bind resolves child ids
        // through the imported R; inflating detached makes inflate return the layout root itself.
        View view = layoutInflater.inflate(com.garsavik.sucash.R.layout.fragment_weight_record, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static WeightRecordBinding bind(@NonNull View rootView) {
        int viewId;

        // Lookup order matches the constructor: chart, pager, tabs, then the three heart-rate text
        // views.
        viewId = R.id.chart;
        BarChart chart = ViewBindings.findChildViewById(rootView, viewId);
        if (chart != null) {
            viewId = R.id.mainViewPager;
            ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, viewId);
            if (mainViewPager != null) {
                viewId = R.id.tabLayout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, viewId);
                if (tabLayout != null) {
                    viewId = R.id.tvAvgHeartRate;
                    TextView tvAvgHeartRate = ViewBindings.findChildViewById(rootView, viewId);
                    if (tvAvgHeartRate != null) {
                        viewId = R.id.tvHighHeartRate;
                        TextView tvHighHeartRate = ViewBindings.findChildViewById(rootView, viewId);
                        if (tvHighHeartRate != null) {
                            viewId = R.id.tvLowHearRate;
                            TextView tvLowHeartRate = ViewBindings.findChildViewById(rootView, viewId);
                            if (tvLowHeartRate != null) {
                                // The root is cast to ConstraintLayout unchecked; a layout whose
                                // root differs throws ClassCastException after all six children
                                // were found.
                                return new WeightRecordBinding((ConstraintLayout) rootView, chart, mainViewPager, tabLayout, tvAvgHeartRate, tvHighHeartRate, tvLowHeartRate);
                            }
                        }
                    }
                }
            }
        }

        // viewId names the first failed lookup, e.g. when chart, mainViewPager and tabLayout
        // resolve but tvAvgHeartRate does not, the message carries the tvAvgHeartRate resource
        // name and the later two ids are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
