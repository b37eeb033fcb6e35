/*
 * Concrete binding for the permissions dialog. A static id-to-slot table tells mapBindings where
 * each of six views goes in a seven-entry array, and the constructor unpacks that array into the
 * base class fields and the root LinearLayout before marking everything dirty. With no variables
 * and no observed fields, a rebind only clears mDirtyFlags. hasPendingBindings reports whether
 * that has not yet happened since the last invalidateAll.
 */
package com.garsavik.sucash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public class PermissionsDialogLayoutBindingImpl extends PermissionsDialogLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 6 are the named views, so the array passed to the
        // constructor has length 7.
        sViewsWithIds.put(R.id.tipTitle, 1);
        sViewsWithIds.put(R.id.tipContent, 2);
        sViewsWithIds.put(R.id.agreement1Check, 3);
        sViewsWithIds.put(R.id.agreement1, 4);
        sViewsWithIds.put(R.id.reject, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }
    @NonNull
    private final LinearLayout boundRootView;

    public PermissionsDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PermissionsDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base parameters in field order: 4 agreement1, 3 agreement1Check, 6 confirm,
        // 5 reject, 2 tipContent, 1 tipTitle. Swapping two TextView indices would still compile
        // and run but bind the wrong views.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (CheckBox) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The layout's root must be a LinearLayout for this cast to succeed.
        this.boundRootView = (LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Requests a rebind, so the views are considered pending from construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the only effect of a rebind, so hasPendingBindings returns false
            // until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll later narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
