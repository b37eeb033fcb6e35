/*
 * Binds a list-item layout whose ConstraintLayout root is exposed twice, as rootView and as
 * layout, along with three icons and four TextViews. bind takes layout straight from rootView
 * without a lookup. It then finds the remaining seven views in order and either builds the binding
 * or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMonthLastSportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivAlarmclockIcon;

    @NonNull
    public final ImageView ivSecondIcon;

    @NonNull
    public final ImageView ivDortaNixType;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvDortaNixDate;

    @NonNull
    public final TextView tvStartTime;

    /**
     * rootView and layout receive the same object from bind, so either field reaches the item's
     * root.
     */
    public ItemMonthLastSportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull ImageView ivAlarmclockIcon,
            @NonNull ImageView ivSecondIcon, @NonNull ImageView ivDortaNixType,
            @NonNull TextView tvDuration, @NonNull TextView tvSecond,
            @NonNull TextView tvDortaNixDate, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivAlarmclockIcon = ivAlarmclockIcon;
        this.ivSecondIcon = ivSecondIcon;
        this.ivDortaNixType = ivDortaNixType;
        this.tvDuration = tvDuration;
        this.tvSecond = tvSecond;
        this.tvDortaNixDate = tvDortaNixDate;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthLastSportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthLastSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so inflate returns the layout root, which bind needs as its
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.item_month_last_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthLastSportBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // layout is the root itself rather than a child, because
            // ViewBindings.findChildViewById searches only below rootView and would not find the
            // root by its own id. The cast comes first, so a root that is not a ConstraintLayout
            // fails before any lookup.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            // Lookup order is ivAlarmclockIcon, ivSecondIcon, ivDortaNixType, tvDuration,
            // tvSecond, tvDortaNixDate, tvStartTime. If ivSecondIcon is absent, id exits as
            // R.id.ivSecondIcon and the five views after it are skipped.
            id = R.id.ivAlarmclockIcon;
            ImageView ivAlarmclockIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarmclockIcon == null) {
                break missingId;
            }
            id = R.id.ivSecondIcon;
            ImageView ivSecondIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondIcon == null) {
                break missingId;
            }
            id = R.id.ivDortaNixType;
            ImageView ivDortaNixType = ViewBindings.findChildViewById(rootView, id);
            if (ivDortaNixType == null) {
                break missingId;
            }
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            // This id comes from com.pelrorex.health.R instead of the app R. It only has to equal
            // the id the view carries in the inflated layout.
            id = com.pelrorex.health.R.id.tvSecond;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }
            id = R.id.tvDortaNixDate;
            TextView tvDortaNixDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDortaNixDate == null) {
                break missingId;
            }
            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }
            // Arguments are positional, and both the ImageView and TextView groups repeat a type,
            // so their order must match the constructor's parameters exactly.
            return new ItemMonthLastSportBinding((ConstraintLayout) rootView, layout,
                  ivAlarmclockIcon, ivSecondIcon, ivDortaNixType, tvDuration, tvSecond,
                  tvDortaNixDate, tvStartTime);
        }
        // id still holds the failed lookup's id, because each lookup assigns it before searching
        // and the block ends at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
