/*
 * Data-binding implementation for a dialog with a title, content text, and reject and confirm
 * views under a LinearLayout root. The first constructor maps the root's views into a five-slot
 * array using sViewsWithIds, and the second hands four TextViews to the superclass and tags the
 * root. No variables are bound, so the dirty-flag methods only track whether executeBindings has
 * run since the last invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public class PermissionsTipsDialogBindingImpl extends PermissionsTipsDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array built by mapBindings, leaving slot 0 for the
     * root. For example, tipTitle lands in slot 1 and confirm in slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipTitle, 1);
        sViewsWithIds.put(R.id.tipContent, 2);
        sViewsWithIds.put(R.id.reject, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    @NonNull
    public final LinearLayout boundView0;

    // runtime flags
    public long mDirtyFlags = -1L;
    
    public PermissionsTipsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four entries of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PermissionsTipsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed from 4 down to 1, so confirm goes first and tipTitle last. The
        // superclass parameter order decides which field each one becomes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so hasPendingBindings reports dirty from construction. invalidateAll then sets it to 1,
        // which is still non-zero.
        invalidateAll();
    }

    // True while the bindings are still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the bindings dirty and schedules an update.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound variables; only clears the dirty flags.
    @Override
    public void executeBindings() {
        // Setting the flags to 0 makes hasPendingBindings return false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
