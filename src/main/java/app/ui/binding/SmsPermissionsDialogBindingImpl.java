/*
 * Concrete binding for the dialog layout. It maps child IDs to array slots, lets mapBindings
 * gather the views from the inflated tree, and passes them to the base constructor. The layout has
 * no variables or expressions, so the dirty flag only reports whether a rebind has been requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;

public class SmsPermissionsDialogBindingImpl extends SmsPermissionsDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout root;

    static {
        // Slots 1 to 3 go to the children and slot 0 to the root, so mapBindings is given 4.
        sViewsWithIds.put(R.id.tipTitle, 1);
        sViewsWithIds.put(R.id.tipContent, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    public SmsPermissionsDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    public SmsPermissionsDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters: confirm from 3,
        // tipContent from 2, tipTitle from 1.
        super(component, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Here this.root is the field, which shadows the constructor's View parameter of the same
        // name; setRootTag below receives the parameter, not the field.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int fieldId, @Nullable Object object) {
        // Returns true for any id even though nothing is stored, so callers never see a rejection.
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int _localFieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit and calling requestRebind marks the binding dirty, so
                // hasPendingBindings reports true until executeBindings clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
