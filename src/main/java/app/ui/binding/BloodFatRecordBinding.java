/*
 * Wraps an inflated blood-fat record layout so callers reach its root ConstraintLayout and six
 * child views by field: a bar chart, a view pager, a tab layout and three text views. The inflate
 * overloads build the layout and pass its root to bind. Callers can also hand an already inflated
 * root to bind directly. bind looks up each child by id and either returns a binding whose fields
 * are all set or throws. The layout and the ids come from two different R classes.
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

public final class BloodFatRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView averageValue;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final ViewPager mainViewPager;

    @NonNull
    public final TextView maxValue;

    @NonNull
    public final TextView minValue;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Takes the views in field order, and bind is the caller shown. Three parameters are
     * TextViews, so swapping averageValue, maxValue or minValue still compiles and only shows up
     * on screen.
     */
    public BloodFatRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView averageValue, @NonNull BarChart chart,
            @NonNull ViewPager mainViewPager, @NonNull TextView maxValue,
            @NonNull TextView minValue, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.averageValue = averageValue;
        this.chart = chart;
        this.mainViewPager = mainViewPager;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BloodFatRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BloodFatRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.garsavik.sucash.R, while bind reads its ids from
        // com.pelrorex.health.R. Each of those ids must name a view inside this layout.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_bloodfat_record, parent, false);
        // The layout is inflated with attachToRoot false and then added by hand. When
        // LayoutInflater.inflate attaches, it returns the parent instead of the new root, and bind
        // needs the root itself. Passing parent above still lets the root get layout params from
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BloodFatRecordBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left at the first view that cannot be found. At that point id
        // still holds the id of the failed lookup, so the code after the block can name it.
        missingId: {
            id = R.id.averageValue;
            TextView averageValue = ViewBindings.findChildViewById(rootView, id);
            if (averageValue == null) {
                break missingId;
            }

            id = R.id.chart;
            BarChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.mainViewPager;
            ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mainViewPager == null) {
                break missingId;
            }

            id = R.id.maxValue;
            TextView maxValue = ViewBindings.findChildViewById(rootView, id);
            if (maxValue == null) {
                break missingId;
            }

            id = R.id.minValue;
            TextView minValue = ViewBindings.findChildViewById(rootView, id);
            if (minValue == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout. A root of any other type throws
            // ClassCastException here, even when all six children were found.
            return new BloodFatRecordBinding((ConstraintLayout) rootView, averageValue, chart,
                    mainViewPager, maxValue, minValue, tabLayout);
        }
        // Example: if the chart is absent, the first lookup succeeds and the second fails. id then
        // still equals R.id.chart, and the message ends with the resource name of that id in
        // package:id/chart form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
