/*
 * Concrete data binding for fragment_gallery with no variables and no observed fields. The
 * constructor resolves the views through mapBindings. The remaining methods only track whether a
 * rebind is pending. invalidateAll sets the dirty flag and requests a rebind, and executeBindings
 * clears it without touching any view. As a result, hasPendingBindings is true from construction
 * until the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public class GalleryBindingImpl extends GalleryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; invalidateAll narrows it to 1, and executeBindings sets it to 0.
     * Reads and writes happen inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public GalleryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of 6 slots. Index 0 is the root layout, and indexes 1 to 5
        // come from sViewsWithIds, so the count must stay one above the highest mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public GalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the one registered in the static block, for example share_button
        // at 4 and delete_button at 5. A mismatch makes the casts fail or wires the wrong button.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageButton) bindings[5], (androidx.viewpager.widget.ViewPager) bindings[1], (android.widget.ImageButton) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the library reads while mapping. setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind below schedules executeBindings, which resets this flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    // Maps each view ID to its index in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_view_pager, 1);
        sViewsWithIds.put(R.id.cutout_safe_area, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.share_button, 4);
        sViewsWithIds.put(R.id.delete_button, 5);
    }
}
