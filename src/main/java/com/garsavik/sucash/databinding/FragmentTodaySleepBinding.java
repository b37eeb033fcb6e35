/*
 * Collects the views of the sleep-summary layout into final fields so callers can use them as
 * typed references instead of searching the view tree. Either inflate overload builds the tree and
 * passes its root to bind, which finds each required child by id, casts it, and hands all of them
 * to the private constructor. bind can also be called on a tree inflated elsewhere. If any child
 * is absent, construction stops and an exception names the first missing id, so a returned
 * instance never has a null field. The object holds only these references and never changes after
 * construction.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.HorizontalProgressView;

/**
 * The class is final and its only constructor is private, so instances come only from bind, either
 * directly or through inflate.
 */
public final class FragmentTodaySleepBinding implements ViewBinding {
    /**
     * This is the root view passed to bind. bind casts it to RelativeLayout, so a layout with any
     * other root type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final HorizontalProgressView hpvDeepSleep;

    @NonNull
    public final HorizontalProgressView hpvLightSleep;

    @NonNull
    public final HorizontalProgressView hpvSober;

    /**
     * This holds the binding built from the toolbar view, not the view itself, so the toolbar's
     * children are reached through this object.
     */
    @NonNull
    public final Too1barWhite2Binding toolbar;

    @NonNull
    public final TextView tvAvgTemp;

    /**
     * Because of the argument order in bind, this field receives the view found under the
     * tv_deep_sleep id of this package's R class. tvDeepSleep1 receives the view found under the
     * other R class's tvDeepSleep id.
     */
    @NonNull
    public final TextView tvDeepSleep;

    @NonNull
    public final TextView tvDeepSleep1;

    @NonNull
    public final TextView tvHighTemp;

    /**
     * Because of the same argument order, this field holds the view found under tv_light_sleep.
     * tvLightSleep1 holds the one found under the other R class's tvLightSleep id.
     */
    @NonNull
    public final TextView tvLightSleep;

    @NonNull
    public final TextView tvLightSleep1;

    @NonNull
    public final TextView tvSleepQuality;

    @NonNull
    public final TextView tvSleepQualityText;

    @NonNull
    public final TextView tvSober;

    @NonNull
    public final TextView tvTotalSleepTimeText;

    @NonNull
    public final TextView tvValidSleepTIme;

    @NonNull
    public final TextView tvWakeTime;

    /**
     * The constructor stores its arguments without checking them. The non-null guarantee comes
     * entirely from the lookups in bind that run before this is called.
     */
    private FragmentTodaySleepBinding(@NonNull RelativeLayout rootView, @NonNull BarChart chart,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull Guideline guideline3, @NonNull Guideline guideline4,
            @NonNull Guideline guideline5, @NonNull HorizontalProgressView hpvDeepSleep,
            @NonNull HorizontalProgressView hpvLightSleep, @NonNull HorizontalProgressView hpvSober,
            @NonNull Too1barWhite2Binding toolbar, @NonNull TextView tvAvgTemp,
            @NonNull TextView tvDeepSleep, @NonNull TextView tvDeepSleep1, @NonNull TextView tvHighTemp,
            @NonNull TextView tvLightSleep, @NonNull TextView tvLightSleep1,
            @NonNull TextView tvSleepQuality, @NonNull TextView tvSleepQualityText,
            @NonNull TextView tvSober, @NonNull TextView tvTotalSleepTimeText,
            @NonNull TextView tvValidSleepTIme, @NonNull TextView tvWakeTime) {
        this.rootView = rootView;
        this.chart = chart;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.hpvDeepSleep = hpvDeepSleep;
        this.hpvLightSleep = hpvLightSleep;
        this.hpvSober = hpvSober;
        this.toolbar = toolbar;
        this.tvAvgTemp = tvAvgTemp;
        this.tvDeepSleep = tvDeepSleep;
        this.tvDeepSleep1 = tvDeepSleep1;
        this.tvHighTemp = tvHighTemp;
        this.tvLightSleep = tvLightSleep;
        this.tvLightSleep1 = tvLightSleep1;
        this.tvSleepQuality = tvSleepQuality;
        this.tvSleepQualityText = tvSleepQualityText;
        this.tvSober = tvSober;
        this.tvTotalSleepTimeText = tvTotalSleepTimeText;
        this.tvValidSleepTIme = tvValidSleepTIme;
        this.tvWakeTime = tvWakeTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTodaySleepBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root's layout params from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTodaySleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot set to false, because passing true would
        // make inflate return the parent instead of the layout root. The parent is still passed so
        // the root gets layout params generated from it.
        View root = inflater.inflate(R.layout.fragment_today_sleep, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException
            // before any view is looked up.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTodaySleepBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when the block exits through break it identifies
        // the view that was not found.
        int id;
        // A null lookup breaks out of this block, skipping the constructor and falling through to
        // the throw. Because lookups run in this order, only the first missing view in the
        // sequence is reported when several are absent.
        missingId: {
            // Ids are read from both com.pelrorex.health.R and com.garsavik.sucash.R. Renaming an id in
            // the layout means updating it in whichever class it is read from here.
            id = com.pelrorex.health.R.id.chart;
            // A view with this id that is not a BarChart causes a ClassCastException here rather
            // than the missing-view exception below.
            BarChart chart = (BarChart) rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = (Guideline) rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = (Guideline) rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = (Guideline) rootView.findViewById(id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = (Guideline) rootView.findViewById(id);
            if (guideline5 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.hpv_deep_sleep;
            HorizontalProgressView hpvDeepSleep = (HorizontalProgressView) rootView.findViewById(id);
            if (hpvDeepSleep == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.hpv_light_sleep;
            HorizontalProgressView hpvLightSleep = (HorizontalProgressView) rootView.findViewById(id);
            if (hpvLightSleep == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.hpv_sober;
            HorizontalProgressView hpvSober = (HorizontalProgressView) rootView.findViewById(id);
            if (hpvSober == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.toolbar;
            // The toolbar is fetched as a plain View and passed to Too1barWhite2Binding.bind,
            // whose result is stored. Any exception from that call propagates out of this method
            // unchanged.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            Too1barWhite2Binding binding_toolbar = Too1barWhite2Binding.bind(toolbar);

            id = com.pelrorex.health.R.id.tvAvgTemp;
            TextView tvAvgTemp = (TextView) rootView.findViewById(id);
            if (tvAvgTemp == null) {
                break missingId;
            }

            id = R.id.tv_deep_sleep;
            TextView tvDeepSleep1 = (TextView) rootView.findViewById(id);
            if (tvDeepSleep1 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvDeepSleep;
            TextView tvDeepSleep = (TextView) rootView.findViewById(id);
            if (tvDeepSleep == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvHighTemp;
            TextView tvHighTemp = (TextView) rootView.findViewById(id);
            if (tvHighTemp == null) {
                break missingId;
            }

            id = R.id.tv_light_sleep;
            TextView tvLightSleep1 = (TextView) rootView.findViewById(id);
            if (tvLightSleep1 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvLightSleep;
            TextView tvLightSleep = (TextView) rootView.findViewById(id);
            if (tvLightSleep == null) {
                break missingId;
            }

            id = R.id.tv_sleep_quality;
            TextView tvSleepQuality = (TextView) rootView.findViewById(id);
            if (tvSleepQuality == null) {
                break missingId;
            }

            id = R.id.tvSleepQualityText;
            TextView tvSleepQualityText = (TextView) rootView.findViewById(id);
            if (tvSleepQualityText == null) {
                break missingId;
            }

            id = R.id.tv_sober;
            TextView tvSober = (TextView) rootView.findViewById(id);
            if (tvSober == null) {
                break missingId;
            }

            id = R.id.tvTotalSleepTimeText;
            TextView tvTotalSleepTimeText = (TextView) rootView.findViewById(id);
            if (tvTotalSleepTimeText == null) {
                break missingId;
            }

            id = R.id.tvValidSleepTIme;
            TextView tvValidSleepTIme = (TextView) rootView.findViewById(id);
            if (tvValidSleepTIme == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvWakeTime;
            TextView tvWakeTime = (TextView) rootView.findViewById(id);
            if (tvWakeTime == null) {
                break missingId;
            }

            // This runs only after every lookup has succeeded. The RelativeLayout cast is the last
            // point at which bind can fail.
            return new FragmentTodaySleepBinding((RelativeLayout) rootView, chart, guideline1,
                    guideline2, guideline3, guideline4, guideline5, hpvDeepSleep, hpvLightSleep,
                    hpvSober, binding_toolbar, tvAvgTemp, tvDeepSleep1, tvDeepSleep, tvHighTemp,
                    tvLightSleep1, tvLightSleep, tvSleepQuality, tvSleepQualityText, tvSober,
                    tvTotalSleepTimeText, tvValidSleepTIme, tvWakeTime);
        }
        // getResourceName converts the numeric id into its full resource name for the message. For
        // an id the resources do not know, this call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so code that wants to catch that case
        // must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
