/*
 * Collects the views of the add-record layout into one object with a final field per view: a
 * calendar, four labels, nine image views named in three sets of three, and three lists. Either
 * inflate overload creates the tree and passes its root to bind. bind looks up all eighteen child
 * views by id from the other package's R class, in field order, and builds the object only if
 * every one is found. The first lookup that returns null ends the search and the method throws
 * with that id's resource name, so no partly filled instance can be created.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.garsavik.sucash.R;

public final class FragmentWomenHealthAddRecordBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout must use that root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the calendar library's CalendarView imported above, not android.widget.CalendarView.
     * The cast in bind succeeds only if the layout uses the library class under this id.
     */
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView currentMonth;

    @NonNull
    public final TextView endDay;

    /**
     * The nine image fields are found one by one in the order 1 to 3 for each prefix. A missing
     * ivTth2, for example, is reported before any ivXlh view is checked.
     */
    @NonNull
    public final ImageView ivTth1;

    @NonNull
    public final ImageView ivTth2;

    @NonNull
    public final ImageView ivTth3;

    @NonNull
    public final ImageView ivXlh1;

    @NonNull
    public final ImageView ivXlh2;

    @NonNull
    public final ImageView ivXlh3;

    @NonNull
    public final ImageView ivXqh1;

    @NonNull
    public final ImageView ivXqh2;

    @NonNull
    public final ImageView ivXqh3;

    @NonNull
    public final TextView showTime;

    @NonNull
    public final TextView startDay;

    /**
     * The three RecyclerView fields are only located here. No adapter or layout manager is set on
     * them by this class.
     */
    @NonNull
    public final RecyclerView ttRecyclerView;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final RecyclerView xlRecyclerView;

    @NonNull
    public final RecyclerView xqRecyclerView;

    /**
     * The constructor stores its arguments without checks, relying on bind having rejected null
     * lookups first.
     */
    private FragmentWomenHealthAddRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarView calendarView, @NonNull TextView currentMonth,
            @NonNull TextView endDay, @NonNull ImageView ivTth1, @NonNull ImageView ivTth2,
            @NonNull ImageView ivTth3, @NonNull ImageView ivXlh1, @NonNull ImageView ivXlh2,
            @NonNull ImageView ivXlh3, @NonNull ImageView ivXqh1, @NonNull ImageView ivXqh2,
            @NonNull ImageView ivXqh3, @NonNull TextView showTime, @NonNull TextView startDay,
            @NonNull RecyclerView ttRecyclerView, @NonNull TextView tvMonth,
            @NonNull RecyclerView xlRecyclerView, @NonNull RecyclerView xqRecyclerView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.currentMonth = currentMonth;
        this.endDay = endDay;
        this.ivTth1 = ivTth1;
        this.ivTth2 = ivTth2;
        this.ivTth3 = ivTth3;
        this.ivXlh1 = ivXlh1;
        this.ivXlh2 = ivXlh2;
        this.ivXlh3 = ivXlh3;
        this.ivXqh1 = ivXqh1;
        this.ivXqh2 = ivXqh2;
        this.ivXqh3 = ivXqh3;
        this.showTime = showTime;
        this.startDay = startDay;
        this.ttRecyclerView = ttRecyclerView;
        this.tvMonth = tvMonth;
        this.xlRecyclerView = xlRecyclerView;
        this.xqRecyclerView = xqRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentWomenHealthAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWomenHealthAddRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflated layout root, not the parent, is what
        // gets bound. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_women_health_add_record, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWomenHealthAddRecordBinding bind(@NonNull View rootView) {
        int id;
        // Every break below skips the constructor and falls through to the throw, with id holding
        // the failed lookup's value.
        missingId: {
            id = com.pelrorex.health.R.id.calendarView;
            // A view under this id of another class throws ClassCastException instead of reaching
            // the missing-view path.
            CalendarView calendarView = (CalendarView) rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.currentMonth;
            TextView currentMonth = (TextView) rootView.findViewById(id);
            if (currentMonth == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.endDay;
            TextView endDay = (TextView) rootView.findViewById(id);
            if (endDay == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.iv_tth1;
            ImageView ivTth1 = (ImageView) rootView.findViewById(id);
            if (ivTth1 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.iv_tth2;
            ImageView ivTth2 = (ImageView) rootView.findViewById(id);
            if (ivTth2 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.iv_tth3;
            ImageView ivTth3 = (ImageView) rootView.findViewById(id);
            if (ivTth3 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.iv_xlh1;
            ImageView ivXlh1 = (ImageView) rootView.findViewById(id);
            if (ivXlh1 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.iv_xlh2;
            ImageView ivXlh2 = (ImageView) rootView.findViewById(id);
            if (ivXlh2 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.iv_xlh3;
            ImageView ivXlh3 = (ImageView) rootView.findViewById(id);
            if (ivXlh3 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.iv_xqh1;
            ImageView ivXqh1 = (ImageView) rootView.findViewById(id);
            if (ivXqh1 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.iv_xqh2;
            ImageView ivXqh2 = (ImageView) rootView.findViewById(id);
            if (ivXqh2 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.iv_xqh3;
            ImageView ivXqh3 = (ImageView) rootView.findViewById(id);
            if (ivXqh3 == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.showTime;
            TextView showTime = (TextView) rootView.findViewById(id);
            if (showTime == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.startDay;
            TextView startDay = (TextView) rootView.findViewById(id);
            if (startDay == null) {
                break missingId;
            }

            // Lists are looked up after all labels and images, so a missing list is reported only
            // when those earlier views are present.
            id = com.pelrorex.health.R.id.ttRecyclerView;
            RecyclerView ttRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (ttRecyclerView == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvMonth;
            TextView tvMonth = (TextView) rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.xlRecyclerView;
            RecyclerView xlRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (xlRecyclerView == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.xqRecyclerView;
            RecyclerView xqRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (xqRecyclerView == null) {
                break missingId;
            }

            // This is reached only after all eighteen lookups return non-null views. The root cast
            // is the last check that can fail.
            return new FragmentWomenHealthAddRecordBinding((ConstraintLayout) rootView, calendarView,
                    currentMonth, endDay, ivTth1, ivTth2, ivTth3, ivXlh1, ivXlh2, ivXlh3, ivXqh1,
                    ivXqh2, ivXqh3, showTime, startDay, ttRecyclerView, tvMonth, xlRecyclerView,
                    xqRecyclerView);
        }
        // getResourceName resolves the saved id to its full resource name. For an id not defined
        // in these resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers must catch that type to
        // handle an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
