/*
 * Gives typed access to a bar chart, a pager with its tab strip, and three text views of the
 * weight-record layout. Callers inflate through either inflate overload or pass an existing tree
 * to bind. bind resolves each view by id, stops at the first one missing, and throws with that
 * id's resource name, so a returned instance never has a null field. This class only exposes the
 * pager and the tabs; it does not connect them.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.garsavik.sucash.R;

public final class FragmentWeightRecordBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast there to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BarChart chart;

    /**
     * The pager is exposed exactly as found. Setting its adapter and linking it to tabLayout are
     * left to the caller.
     */
    @NonNull
    public final ViewPager mainViewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAvgHeartRate;

    @NonNull
    public final TextView tvHighHeartRate;

    @NonNull
    public final TextView tvLowHearRate;

    private FragmentWeightRecordBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
            @NonNull ViewPager mainViewPager, @NonNull TabLayout tabLayout,
            @NonNull TextView tvAvgHeartRate, @NonNull TextView tvHighHeartRate,
            @NonNull TextView tvLowHearRate) {
        this.rootView = rootView;
        this.chart = chart;
        this.mainViewPager = mainViewPager;
        this.tabLayout = tabLayout;
        this.tvAvgHeartRate = tvAvgHeartRate;
        this.tvHighHeartRate = tvHighHeartRate;
        this.tvLowHearRate = tvLowHearRate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_weight_record, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null here or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeightRecordBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in field order, and the first null one ends the block.
        missingId: {
            id = com.pelrorex.health.R.id.chart;
            // A view with this id of a different class throws ClassCastException here rather than
            // the missing-view exception below.
            BarChart chart = (BarChart) rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.mainViewPager;
            ViewPager mainViewPager = (ViewPager) rootView.findViewById(id);
            if (mainViewPager == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvAvgHeartRate;
            TextView tvAvgHeartRate = (TextView) rootView.findViewById(id);
            if (tvAvgHeartRate == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvHighHeartRate;
            TextView tvHighHeartRate = (TextView) rootView.findViewById(id);
            if (tvHighHeartRate == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvLowHearRate;
            TextView tvLowHearRate = (TextView) rootView.findViewById(id);
            if (tvLowHearRate == null) {
                break missingId;
            }

            // This is reached only when all six lookups succeed. The root cast can still fail if
            // the layout root is not a ConstraintLayout.
            return new FragmentWeightRecordBinding((ConstraintLayout) rootView, chart, mainViewPager,
                    tabLayout, tvAvgHeartRate, tvHighHeartRate, tvLowHearRate);
        }
        // id holds the id of the failed lookup, so the exception message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
