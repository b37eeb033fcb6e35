/*
 * Holds the views of the fragment_motion layout: a RelativeLayout root and 29 descendants, among
 * them icons, row layouts, control views, a slide control, a circular progress view and ten text
 * views. inflate builds the layout and passes its root to bind. bind finds each required view by
 * id in a fixed order, and either returns a binding with every field set or throws on the first id
 * it cannot find. The ids come from two R classes, so the layout must contain views under ids from
 * both. Every field is public and final and is set once, in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.CircleProgressView;
import com.garsavik.sucash.widget.SlideToUnlockView;

import ezy.ui.view.RoundButton;

public final class MotionFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Field names do not always match their ids: backIcon is ivBack, continueButton is rb_continue
     * and calorieText is tvCalorie. Search by id, not by field name, when tracing a view back to
     * the layout.
     */
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final CircleProgressView cpvEnd;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView caloriesIcon;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final ImageView rateIcon;

    @NonNull
    public final ImageView sportLockIcon;

    @NonNull
    public final ImageView stepsIcon;

    @NonNull
    public final ImageView timeIcon;

    @NonNull
    public final LinearLayout calorieLayout;

    @NonNull
    public final LinearLayout goOnAndStopLayout;

    @NonNull
    public final LinearLayout heartRateLayout;

    @NonNull
    public final LinearLayout matchSpeedLayout;

    @NonNull
    public final LinearLayout pauseLayout;

    @NonNull
    public final LinearLayout stepLayout;

    /**
     * continueButton and stopButton are typed as TextView, while endButton must be a RoundButton.
     * Each layout view must be of that type or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView continueButton;

    @NonNull
    public final RoundButton endButton;

    @NonNull
    public final TextView stopButton;

    /**
     * bottomControl and unlockSportLayout must be RelativeLayouts in the layout, like the root
     * itself.
     */
    @NonNull
    public final RelativeLayout bottomControl;

    @NonNull
    public final RelativeLayout unlockSportLayout;

    @NonNull
    public final SlideToUnlockView slideToUnlock;

    @NonNull
    public final TextView calorieText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView heartRateText;

    @NonNull
    public final TextView kilometreText;

    @NonNull
    public final TextView paceText;

    @NonNull
    public final TextView dortaNixTypeText;

    @NonNull
    public final TextView sportTypeNameText;

    @NonNull
    public final TextView stepsText;

    /**
     * Parameters must match the argument list in bind position by position. There are 30 of them:
     * ten TextViews, seven ImageViews, six LinearLayouts and three RelativeLayouts. A swap within
     * one type compiles silently and wires the wrong view to a field.
     */
    public MotionFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull CircleProgressView cpvEnd,
            @NonNull ImageView backIcon, @NonNull ImageView caloriesIcon,
            @NonNull ImageView mapIcon, @NonNull ImageView rateIcon,
            @NonNull ImageView sportLockIcon, @NonNull ImageView stepsIcon,
            @NonNull ImageView timeIcon, @NonNull LinearLayout calorieLayout,
            @NonNull LinearLayout goOnAndStopLayout, @NonNull LinearLayout heartRateLayout,
            @NonNull LinearLayout matchSpeedLayout, @NonNull LinearLayout pauseLayout,
            @NonNull LinearLayout stepLayout, @NonNull TextView continueButton,
            @NonNull RoundButton endButton, @NonNull TextView stopButton,
            @NonNull RelativeLayout bottomControl, @NonNull RelativeLayout unlockSportLayout,
            @NonNull SlideToUnlockView slideToUnlock, @NonNull TextView calorieText,
            @NonNull TextView distanceText, @NonNull TextView heartRateText,
            @NonNull TextView kilometreText, @NonNull TextView paceText,
            @NonNull TextView dortaNixTypeText, @NonNull TextView sportTypeNameText,
            @NonNull TextView stepsText) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.cpvEnd = cpvEnd;
        this.backIcon = backIcon;
        this.caloriesIcon = caloriesIcon;
        this.mapIcon = mapIcon;
        this.rateIcon = rateIcon;
        this.sportLockIcon = sportLockIcon;
        this.stepsIcon = stepsIcon;
        this.timeIcon = timeIcon;
        this.calorieLayout = calorieLayout;
        this.goOnAndStopLayout = goOnAndStopLayout;
        this.heartRateLayout = heartRateLayout;
        this.matchSpeedLayout = matchSpeedLayout;
        this.pauseLayout = pauseLayout;
        this.stepLayout = stepLayout;
        this.continueButton = continueButton;
        this.endButton = endButton;
        this.stopButton = stopButton;
        this.bottomControl = bottomControl;
        this.unlockSportLayout = unlockSportLayout;
        this.slideToUnlock = slideToUnlock;
        this.calorieText = calorieText;
        this.distanceText = distanceText;
        this.heartRateText = heartRateText;
        this.kilometreText = kilometreText;
        this.paceText = paceText;
        this.dortaNixTypeText = dortaNixTypeText;
        this.sportTypeNameText = sportTypeNameText;
        this.stepsText = stepsText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MotionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MotionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_motion, parent, false);
        // The root is added by hand, not by the inflater, so the value handed to bind is the
        // inflated RelativeLayout and never the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MotionFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first missing one ends the block. Example: if both
        // ivMap and llPause are absent, bind stops at ivMap and only ivMap is named. After ivMap
        // is restored, the next call reports llPause.
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.cpv_end;
            CircleProgressView cpvEnd = ViewBindings.findChildViewById(rootView, id);
            if (cpvEnd == null) {
                break missingId;
            }

            // Each lookup assigns id before it searches, so when a lookup breaks out, id names
            // that lookup and not the one before it.
            id = R.id.ivBack;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.ivCalories;
            ImageView caloriesIcon = ViewBindings.findChildViewById(rootView, id);
            if (caloriesIcon == null) {
                break missingId;
            }

            id = R.id.ivMap;
            ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
            if (mapIcon == null) {
                break missingId;
            }

            // The ids mix naming styles, such as iv_rate beside ivMap and rb_end beside
            // rlBottomControl. Each string must match the layout exactly, or the lookup returns
            // null.
            id = R.id.iv_rate;
            ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
            if (rateIcon == null) {
                break missingId;
            }

            id = R.id.ivSportLock;
            ImageView sportLockIcon = ViewBindings.findChildViewById(rootView, id);
            if (sportLockIcon == null) {
                break missingId;
            }

            id = R.id.iv_steps;
            ImageView stepsIcon = ViewBindings.findChildViewById(rootView, id);
            if (stepsIcon == null) {
                break missingId;
            }

            id = R.id.iv_time;
            ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
            if (timeIcon == null) {
                break missingId;
            }

            // The six LinearLayout lookups that follow all go through the same generic call. A
            // view of another type under one of these ids fails at the assignment, not at the null
            // check.
            id = R.id.llCalorie;
            LinearLayout calorieLayout = ViewBindings.findChildViewById(rootView, id);
            if (calorieLayout == null) {
                break missingId;
            }

            id = R.id.llGoOnAndStop;
            LinearLayout goOnAndStopLayout = ViewBindings.findChildViewById(rootView, id);
            if (goOnAndStopLayout == null) {
                break missingId;
            }

            id = R.id.llHeartRate;
            LinearLayout heartRateLayout = ViewBindings.findChildViewById(rootView, id);
            if (heartRateLayout == null) {
                break missingId;
            }

            id = R.id.llMatchSpeed;
            LinearLayout matchSpeedLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchSpeedLayout == null) {
                break missingId;
            }

            id = R.id.llPause;
            LinearLayout pauseLayout = ViewBindings.findChildViewById(rootView, id);
            if (pauseLayout == null) {
                break missingId;
            }

            id = R.id.llStep;
            LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
            if (stepLayout == null) {
                break missingId;
            }

            // The generic lookup's result is cast at this assignment, so the view under
            // rb_continue only has to be a TextView or a subclass of it.
            id = R.id.rb_continue;
            TextView continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // rb_end is the one control here that must be a RoundButton, so a plain TextView under
            // this id throws ClassCastException.
            id = R.id.rb_end;
            RoundButton endButton = ViewBindings.findChildViewById(rootView, id);
            if (endButton == null) {
                break missingId;
            }

            id = R.id.rb_stop;
            TextView stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }

            id = R.id.rlBottomControl;
            RelativeLayout bottomControl = ViewBindings.findChildViewById(rootView, id);
            if (bottomControl == null) {
                break missingId;
            }

            id = R.id.rlUnlockSport;
            RelativeLayout unlockSportLayout = ViewBindings.findChildViewById(rootView, id);
            if (unlockSportLayout == null) {
                break missingId;
            }

            id = R.id.slide_to_unlock;
            // slideToUnlock and cpvEnd use widget classes from com.garsavik.sucash.widget. The layout
            // must declare those same classes for the casts to hold.
            SlideToUnlockView slideToUnlock = ViewBindings.findChildViewById(rootView, id);
            if (slideToUnlock == null) {
                break missingId;
            }

            // From here on, ids are read from com.pelrorex.health.R, except tvSportTypeName. Each
            // must still resolve to a view inside the layout inflated from com.garsavik.sucash.R, or
            // the lookup returns null and bind throws.
            id = com.pelrorex.health.R.id.tvCalorie;
            // Only the id's source class differs from the lookups above. The null check and the
            // break work the same way, so a missing tvCalorie is reported like any other.
            TextView calorieText = ViewBindings.findChildViewById(rootView, id);
            if (calorieText == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvDistance;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvHeartRate;
            TextView heartRateText = ViewBindings.findChildViewById(rootView, id);
            if (heartRateText == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvKilometre;
            TextView kilometreText = ViewBindings.findChildViewById(rootView, id);
            if (kilometreText == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvPace;
            TextView paceText = ViewBindings.findChildViewById(rootView, id);
            if (paceText == null) {
                break missingId;
            }

            // dortaNixTypeText is read from the fully qualified R class, like its neighbours.
            id = com.pelrorex.health.R.id.tvDortaNixType;
            TextView dortaNixTypeText = ViewBindings.findChildViewById(rootView, id);
            if (dortaNixTypeText == null) {
                break missingId;
            }

            // This id comes from com.garsavik.sucash.R, unlike its neighbours. The same rule holds: it
            // must name a view in fragment_motion.
            id = R.id.tvSportTypeName;
            TextView sportTypeNameText = ViewBindings.findChildViewById(rootView, id);
            if (sportTypeNameText == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvSteps;
            // tvSteps is the last lookup. Reaching the return below means all 29 descendants were
            // found.
            TextView stepsText = ViewBindings.findChildViewById(rootView, id);
            if (stepsText == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after every child is found. A root of
            // another type therefore throws ClassCastException rather than the missing-view
            // exception.
            return new MotionFragmentBinding((RelativeLayout) rootView, contentContainer, cpvEnd,
                    backIcon, caloriesIcon, mapIcon, rateIcon, sportLockIcon, stepsIcon, timeIcon,
                    calorieLayout, goOnAndStopLayout, heartRateLayout, matchSpeedLayout,
                    pauseLayout, stepLayout, continueButton, endButton, stopButton, bottomControl,
                    unlockSportLayout, slideToUnlock, calorieText, distanceText, heartRateText,
                    kilometreText, paceText, dortaNixTypeText, sportTypeNameText, stepsText);
        }
        // Example: if only tvPace is absent, id still holds that fully qualified R field after the
        // lookups before it succeed, and the message ends with that id's resource name in
        // package:id/tvPace form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
