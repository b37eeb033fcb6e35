/*
 * Binds the sport record map screen: a RelativeLayout root with two guidelines, four data
 * containers, a divider view and twelve text views. The inflate overloads inflate the layout
 * detached, optionally add it to the given parent, and pass the result to bind. bind walks through
 * nineteen child ids in a fixed order, each lookup nested inside the previous success, and
 * constructs the binding from all of them at the end; the first missing child aborts with a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;

/**
 * View binding for layout 'fragment_record_sport_map.xml'
 */
public final class RecordSportMapBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    /**
     * Holds the view found under id guideline16; the constructor's second parameter receives it.
     */
    @NonNull
    public final Guideline guidelineEnd;

    /**
     * Holds the view found under id guideline17, passed as the third constructor argument.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final LinearLayout llBottomRootView;

    @NonNull
    public final LinearLayout llFirstData;

    @NonNull
    public final LinearLayout llSecondData;

    @NonNull
    public final RelativeLayout rlThirdData;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvHeartRate;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPace;

    @NonNull
    public final TextView tvDortaNixType;

    @NonNull
    public final TextView tvSportType;

    @NonNull
    public final TextView tvSteps;

    /**
     * Typed as plain View because bind looks up v_line without a narrower type.
     */
    @NonNull
    public final View vLine;

    /**
     * Parameters are stored in the order given; bind passes them positionally, so reordering
     * parameters here requires the same change to the call in bind, or views of equal type would
     * land in the wrong fields without any error.
     */
    public RecordSportMapBinding(@NonNull RelativeLayout root, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull LinearLayout llBottomRootView,
            @NonNull LinearLayout llFirstData, @NonNull LinearLayout llSecondData,
            @NonNull RelativeLayout rlThirdData, @NonNull TextView textView22,
            @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView31,
            @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvHeartRate,
            @NonNull TextView tvNickName, @NonNull TextView tvPace,
            @NonNull TextView tvDortaNixType, @NonNull TextView tvSportType,
            @NonNull TextView tvSteps, @NonNull View vLine) {
        this.root = root;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.llBottomRootView = llBottomRootView;
        this.llFirstData = llFirstData;
        this.llSecondData = llSecondData;
        this.rlThirdData = rlThirdData;
        this.textView22 = textView22;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;
        this.tvHeartRate = tvHeartRate;
        this.tvNickName = tvNickName;
        this.tvPace = tvPace;
        this.tvDortaNixType = tvDortaNixType;
        this.tvSportType = tvSportType;
        this.tvSteps = tvSteps;
        this.vLine = vLine;
    }

    /**
     * Returns the same RelativeLayout that bind received as rootView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecordSportMapBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and no attaching, so no parent generates layout params
        // for the root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecordSportMapBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that inflate returns the RelativeLayout root itself;
        // when attachToParent is true the next lines add it to parent, which must then be
        // non-null.
        View view = layoutInflater.inflate(R.layout.fragment_record_sport_map, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps bind working on the inflated root rather
            // than on parent.
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * rootView is both the search scope for every child id and the object cast to RelativeLayout
     * for the root field.
     */
    @NonNull
    public static RecordSportMapBinding bind(@NonNull View rootView) {
        int viewId;

        // Lookups run in the same order as the constructor parameters, starting with the two
        // guidelines; a null result skips every later lookup and falls through to the throw at the
        // end.
        viewId = R.id.guideline16;
        Guideline guideline16 = ViewBindings.findChildViewById(rootView, viewId);
        if (guideline16 != null) {
            // For example, if guideline16 is found but guideline17 is not, the nested block is
            // left at once and none of the remaining seventeen lookups run.
            viewId = R.id.guideline17;
            Guideline guideline17 = ViewBindings.findChildViewById(rootView, viewId);
            if (guideline17 != null) {
                viewId = R.id.llBottomRootView;
                LinearLayout llBottomRootView = ViewBindings.findChildViewById(rootView, viewId);
                if (llBottomRootView != null) {
                    // From here on some ids come from a fully qualified R class and others from
                    // the imported R; both kinds are resolved against the same rootView, and
                    // getResourceName in the error message reports whichever package the id
                    // belongs to.
                    viewId = com.pelrorex.health.R.id.llFirstData;
                    LinearLayout llFirstData = ViewBindings.findChildViewById(rootView, viewId);
                    if (llFirstData != null) {
                        viewId = R.id.llSecondData;
                        LinearLayout llSecondData = ViewBindings.findChildViewById(rootView, viewId);
                        if (llSecondData != null) {
                            // rlThirdData is the only container looked up as a RelativeLayout; the
                            // other three are LinearLayouts.
                            viewId = R.id.rlThirdData;
                            RelativeLayout rlThirdData = ViewBindings.findChildViewById(rootView, viewId);
                            if (rlThirdData != null) {
                                viewId = com.pelrorex.health.R.id.textView22;
                                TextView textView22 = ViewBindings.findChildViewById(rootView, viewId);
                                if (textView22 != null) {
                                    viewId = R.id.textView29;
                                    TextView textView29 = ViewBindings.findChildViewById(rootView, viewId);
                                    if (textView29 != null) {
                                        viewId = com.pelrorex.health.R.id.textView30;
                                        TextView textView30 = ViewBindings.findChildViewById(rootView, viewId);
                                        if (textView30 != null) {
                                            viewId = R.id.textView31;
                                            TextView textView31 = ViewBindings.findChildViewById(rootView, viewId);
                                            if (textView31 != null) {
                                                // tvDate, tvDistance, tvHeartRate, tvPace,
                                                // tvDortaNixType and tvSteps use the fully qualified
                                                // R; tvNickName and tvSportType use the imported
                                                // one.
                                                viewId = com.pelrorex.health.R.id.tvDate;
                                                TextView tvDate = ViewBindings.findChildViewById(rootView, viewId);
                                                if (tvDate != null) {
                                                    viewId = com.pelrorex.health.R.id.tvDistance;
                                                    TextView tvDistance = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (tvDistance != null) {
                                                        viewId = com.pelrorex.health.R.id.tvHeartRate;
                                                        TextView tvHeartRate = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (tvHeartRate != null) {
                                                            viewId = R.id.tvNickName;
                                                            TextView tvNickName = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (tvNickName != null) {
                                                                viewId = com.pelrorex.health.R.id.tvPace;
                                                                TextView tvPace = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (tvPace != null) {
                                                                    // tvDortaNixType is resolved before tvSportType,
                                                                    // matching its position ahead of tvSportType in the
                                                                    // constructor.
                                                                    viewId = com.pelrorex.health.R.id.tvDortaNixType;
                                                                    TextView tvDortaNixType = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (tvDortaNixType != null) {
                                                                        viewId = R.id.tvSportType;
                                                                        TextView tvSportType = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (tvSportType != null) {
                                                                            viewId = com.pelrorex.health.R.id.tvSteps;
                                                                            TextView tvSteps = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (tvSteps != null) {
                                                                                viewId = R.id.v_line;
                                                                                View vLine = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (vLine != null) {
                                                                                    // Reached only when all nineteen lookups succeeded.
                                                                                    // The root is cast unchecked, so a layout whose root
                                                                                    // is not a RelativeLayout throws ClassCastException
                                                                                    // at this point, after every child was found.
                                                                                    return new RecordSportMapBinding((RelativeLayout) rootView, guideline16, guideline17, llBottomRootView, llFirstData, llSecondData, rlThirdData, textView22, textView29, textView30, textView31, tvDate, tvDistance, tvHeartRate, tvNickName, tvPace, tvDortaNixType, tvSportType, tvSteps, vLine);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // At this point viewId is the id of the first lookup that failed. For example, if every
        // view up to tvNickName was found, it is com.pelrorex.health.R.id.tvPace.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
