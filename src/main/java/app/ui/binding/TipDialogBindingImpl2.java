/*
 * Implements a data binding for a tip dialog layout that declares no variables. The root
 * LinearLayout and four text views with ids are found once by ViewDataBinding.mapBindings and
 * passed to the PermissionsDialogBinding constructor. Invalidating sets one dirty bit and asks for
 * a rebind. Executing the bindings only clears the flags, since no view takes its value from an
 * expression.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TipDialogBindingImpl2 extends PermissionsDialogBinding  {

    /**
     * A null value means the layout includes no other bound layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills in.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 4, and the array size passed
        // below must be 5.
        sViewsWithIds.put(R.id.tipTitle, 1);
        sViewsWithIds.put(R.id.tipContent, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.next, 4);
    }
    // views
    @NonNull
    public final LinearLayout tipLayout;

    public TipDialogBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of five views, indexed by the slots
        // registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TipDialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass constructor, not the slot numbers: slot 3
        // (cancel), slot 4 (next), slot 2 (tipContent), then slot 1 (tipTitle). Zero means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.tipLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout root carries, and setRootTag then marks the root as
        // belonging to this binding.
        this.tipLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after the super call; this
        // sets it to 1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Since no expressions are bound, running the bindings only needs to mark the state
            // clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never calls for a rebind.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting any non-zero value makes hasPendingBindings return true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
