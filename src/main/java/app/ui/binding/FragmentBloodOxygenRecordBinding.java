/*
 * Holds typed references to the views of a blood-oxygen record screen: a bar chart, average,
 * maximum and minimum value texts, a tab strip and a pager, all under a ConstraintLayout root. The
 * inflate overloads produce the tree, and bind resolves each child by ID in turn. The first ID
 * that finds no view becomes a NullPointerException naming that resource, so a binding object
 * exists only when all six children were found.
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

public final class FragmentBloodOxygenRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView averageValue;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final TextView maxValue;

    @NonNull
    public final TextView minValue;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter order differs from the field order, with the pager third. Positional callers
     * must follow this signature, not the field list.
     */
    public FragmentBloodOxygenRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView averageValue, @NonNull BarChart chart,
            @NonNull ViewPager viewPager, @NonNull TextView maxValue,
            @NonNull TextView minValue, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.averageValue = averageValue;
        this.chart = chart;
        this.viewPager = viewPager;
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
    public static FragmentBloodOxygenRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodOxygenRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, and attaching happens below. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_bloodoxygen_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodOxygenRecordBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.averageValue;
            TextView averageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (averageValue == null) {
                break missingId;
            }

            id = R.id.chart;
            BarChart chart = (BarChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            // The pager field is filled from the mainViewPager ID, not an ID named after the
            // field.
            id = R.id.mainViewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.maxValue;
            TextView maxValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (maxValue == null) {
                break missingId;
            }

            id = R.id.minValue;
            TextView minValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minValue == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new FragmentBloodOxygenRecordBinding((ConstraintLayout) rootView, averageValue,
                    chart, viewPager, maxValue, minValue, tabLayout);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name. For example,
        // if the chart is absent the message ends with a name of the form ...:id/chart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
