/*
 * Binds fragment_tab1, whose ConstraintLayout root carries two guidelines, a RecyclerView, a
 * SmartRefreshLayout, an ImageView, a TBCircleProgressView and five TextViews. inflate produces
 * the root view, and bind resolves all eleven children in a fixed sequence, so the constructor
 * only ever receives views that were found. The first lookup to fail ends the sequence, and its id
 * is turned into the exception message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.TBCircleProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTab1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline33;

    @NonNull
    public final Guideline guideline66;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshlayout;

    @NonNull
    public final ImageView rlTop;

    @NonNull
    public final TBCircleProgressView rvSteps;

    @NonNull
    public final TextView tvCalorie;

    @NonNull
    public final TextView tvClimbStairsUnit;

    @NonNull
    public final TextView tvDistanceUnit;

    @NonNull
    public final TextView tvMiles;

    @NonNull
    public final TextView tvTargetSteps;

    /**
     * Parameter order follows the lookup order in bind, and the two must stay aligned. All twelve
     * parameters are positional and several share a type, so swapping two TextView arguments would
     * compile but bind the wrong views.
     */
    public FragmentTab1Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline33,
            @NonNull Guideline guideline66, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshlayout, @NonNull ImageView rlTop,
            @NonNull TBCircleProgressView rvSteps, @NonNull TextView tvCalorie,
            @NonNull TextView tvClimbStairsUnit, @NonNull TextView tvDistanceUnit,
            @NonNull TextView tvMiles, @NonNull TextView tvTargetSteps) {
        this.rootView = rootView;
        this.guideline33 = guideline33;
        this.guideline66 = guideline66;
        this.recyclerView = recyclerView;
        this.refreshlayout = refreshlayout;
        this.rlTop = rlTop;
        this.rvSteps = rvSteps;
        this.tvCalorie = tvCalorie;
        this.tvClimbStairsUnit = tvClimbStairsUnit;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvMiles = tvMiles;
        this.tvTargetSteps = tvTargetSteps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller gets a detached root to place
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root LayoutParams from it, while attach false keeps the
        // returned view as the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_tab1, parent, false);
        if (attachToParent) {
            // addView is what attaches the root when asked; a null parent with attachToParent true
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTab1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Eleven lookups share this block: each assigns id first, searches beneath rootView, and
        // breaks out on null. If, say, rvSteps is missing, id holds the rv_steps id when the block
        // exits, and none of the five TextViews after it are searched.
        missingId: {
            id = R.id.guideline_33;
            // Guideline is a View in ConstraintLayout, so it is found by id like any other child
            // even though it draws nothing.
            Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
            if (guideline33 == null) {
                break missingId;
            }
            id = R.id.guideline_66;
            Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
            if (guideline66 == null) {
                break missingId;
            }
            // Ids alternate between the app R and com.pelrorex.health.R. Each only has to equal the
            // integer id on the view in the inflated layout.
            id = com.pelrorex.health.R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = com.pelrorex.health.R.id.refreshlayout;
            // The result type is inferred from the variable, so a view with this id but a
            // different class fails with ClassCastException rather than yielding null.
            SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshlayout == null) {
                break missingId;
            }
            id = R.id.rlTop;
            ImageView rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }
            id = com.pelrorex.health.R.id.rv_steps;
            TBCircleProgressView rvSteps = ViewBindings.findChildViewById(rootView, id);
            if (rvSteps == null) {
                break missingId;
            }
            id = com.pelrorex.health.R.id.tvCalorie;
            TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorie == null) {
                break missingId;
            }
            id = R.id.tv_climb_stairs_unit;
            TextView tvClimbStairsUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvClimbStairsUnit == null) {
                break missingId;
            }
            id = R.id.tv_distance_unit;
            TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceUnit == null) {
                break missingId;
            }
            id = com.pelrorex.health.R.id.tvMiles;
            TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
            if (tvMiles == null) {
                break missingId;
            }
            id = com.pelrorex.health.R.id.tv_target_steps;
            TextView tvTargetSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetSteps == null) {
                break missingId;
            }
            // Reaching here means all eleven lookups succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentTab1Binding((ConstraintLayout) rootView, guideline33, guideline66,
                  recyclerView, refreshlayout, rlTop, rvSteps, tvCalorie, tvClimbStairsUnit,
                  tvDistanceUnit, tvMiles, tvTargetSteps);
        }
        // If the id has no resource entry, getResourceName throws Resources.NotFoundException
        // instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
