/*
 * A static table maps the camera layout's view IDs to slots in an array that mapBindings fills
 * from the inflated tree. The constructor passes those slots to the parent as typed views. A
 * dirty-flag long, guarded by synchronizing on this, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. The layout has no
 * variables and no observed fields, so executeBindings writes nothing to the views.
 */
package com.garsavik.sucash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.camera.fragments.widget.CircleProgressButtonView;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Values are array slots; slot 0 is kept for the root, so the six IDs take slots 1 to 6
        // and the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.btn_switch_camera, 3);
        sViewsWithIds.put(R.id.iv_torch, 4);
        sViewsWithIds.put(R.id.btn_record, 5);
        sViewsWithIds.put(R.id.btn_photo_view, 6);
    }

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose ID appears in
        // sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed as container; the others follow the table, e.g.
        // btn_photo_view maps to 6 and becomes btnPhotoView, previewView maps to 1.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (CircleProgressButtonView) bindings[5]
            , (ImageButton) bindings[3]
            , (FrameLayout) bindings[0]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (PreviewView) bindings[1]
            );
        // Clears the root's tag, which the binding lookup reads while mapping, before setRootTag
        // stores this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so a rebind is scheduled for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran and executeBindings has not yet cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this stores nothing and reports success for every
        // ID.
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
            // Clearing under the lock ends the pending state; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
