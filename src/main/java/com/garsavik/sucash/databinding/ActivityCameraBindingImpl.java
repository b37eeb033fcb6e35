/*
 * Concrete binding for activity_camera, a layout with no variables or expressions. A static table
 * gives each of nine view ids an index, and the constructor uses those indices to fill the base
 * fields from the result of mapBindings. It then marks itself dirty and requests a rebind, whose
 * executeBindings only clears the flags.
 */
package com.garsavik.sucash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, starting at 1 because slot 0 holds the
        // root. For example, camera_close goes to slot 3, and the constructor passes bindings[3]
        // as cameraClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview, 1);
        sViewsWithIds.put(R.id.camera_flash, 2);
        sViewsWithIds.put(R.id.camera_close, 3);
        sViewsWithIds.put(R.id.crop_container, 4);
        sViewsWithIds.put(R.id.camera_crop, 5);
        sViewsWithIds.put(R.id.camera_take, 6);
        sViewsWithIds.put(R.id.ll_camera_result, 7);
        sViewsWithIds.put(R.id.result_ok, 8);
        sViewsWithIds.put(R.id.result_cancel, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one slot for the root plus the nine mapped ids, and it must stay above
        // the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garsavik.sucash.widget.CameraPreview) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, but invalidateAll runs after this initializer, so the value after
     * construction is 0x1. It stays 0x1 until executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
