/*
 * Supplies the concrete binding for the download dialog. The public constructor maps the inflated
 * tree into a nine-slot array, and the private one passes the slots to the base class in the order
 * of its fields. The layout has no variables or expressions, so the dirty-flag methods only track
 * whether a rebind was requested, and executeBindings just clears the flag.
 */
package com.garsavik.sucash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;

public class DownloadAppDialogBindingImpl extends DownloadAppDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 8 are the array indices that mapBindings fills; index 0 holds the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tipTitle, 1);
        sViewsWithIds.put(R.id.progressLl, 2);
        // This id is read from com.pelrorex.health.R rather than the app's own R class.
        sViewsWithIds.put(com.pelrorex.health.R.id.progressBar, 3);
        sViewsWithIds.put(R.id.progresstext, 4);
        sViewsWithIds.put(R.id.describe, 5);
        sViewsWithIds.put(R.id.ll_button, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DownloadAppDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DownloadAppDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the base class's first argument, cancel, is slot 7, which the table above
        // assigns to R.id.cancel; confirm is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field initializers have run, this replaces the all-ones start value
        // with 1 and requests a rebind.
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
            // Any nonzero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
