/*
 * Binds the fragment_tab2 layout: a ConstraintLayout root with two icons, a RecyclerView and two
 * text views. inflate creates the layout and passes the root to bind. bind looks up the five
 * children by id, stops at the first that is absent and throws an exception naming its id.
 * Otherwise it builds the binding with every field non-null. Only ivAdd and the layout come from
 * the imported R class.
 */
package app.ui.binding;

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
import androidx.viewbinding.ViewBindings;

import com.garsavik.sucash.R;

public final class Tab2FragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final ImageView goSportIcon;

    @NonNull
    public final RecyclerView sportList;

    @NonNull
    public final TextView totalDistanceText;

    @NonNull
    public final TextView totalKmSportText;

    /**
     * Parameter order must match the call in bind. addIcon and goSportIcon share a type, as do
     * totalDistanceText and totalKmSportText, so swapping either pair compiles and mislabels the
     * views.
     */
    public Tab2FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIcon,
            @NonNull ImageView goSportIcon, @NonNull RecyclerView sportList,
            @NonNull TextView totalDistanceText, @NonNull TextView totalKmSportText) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.goSportIcon = goSportIcon;
        this.sportList = sportList;
        this.totalDistanceText = totalDistanceText;
        this.totalKmSportText = totalKmSportText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Tab2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Tab2FragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // requires. Passing parent still gives the root layout params from it, and the manual
        // addView then attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_tab2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Tab2FragmentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress. After a break, the code below the
        // block reports exactly the view that was not found.
        missingId: {
            id = R.id.ivAdd;
            ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }

            // This and the following ids come from com.pelrorex.health.R, while ivAdd and the layout
            // come from com.garsavik.sucash.R. Each id must still name a view inside fragment_tab2.
            id = com.pelrorex.health.R.id.ivGoSport;
            ImageView goSportIcon = ViewBindings.findChildViewById(rootView, id);
            if (goSportIcon == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.sportList;
            // The layout's view under sportList must be a RecyclerView or a subclass, since the
            // generic result is cast at this assignment.
            RecyclerView sportList = ViewBindings.findChildViewById(rootView, id);
            if (sportList == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvTotalDistance;
            TextView totalDistanceText = ViewBindings.findChildViewById(rootView, id);
            if (totalDistanceText == null) {
                break missingId;
            }

            id = com.pelrorex.health.R.id.tvTotalKmSport;
            TextView totalKmSportText = ViewBindings.findChildViewById(rootView, id);
            if (totalKmSportText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException after all five children were found.
            return new Tab2FragmentBinding((ConstraintLayout) rootView, addIcon, goSportIcon,
                    sportList, totalDistanceText, totalKmSportText);
        }
        // Example: if only tvTotalKmSport is absent, the first four lookups succeed, id still
        // equals that field, and the message ends with its resource name in
        // package:id/tvTotalKmSport form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
