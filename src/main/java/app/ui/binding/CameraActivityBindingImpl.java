/*
 * Maps the camera layout's views into an index table and hands them to the abstract binding. The
 * static id table gives each child view id an index from 1 to 9. mapBindings fills a ten-slot
 * array with the root at 0, and the constructor casts each slot into place. The dirty-flag methods
 * only mark and clear a pending rebind, since no variables or observed fields exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public class CameraActivityBindingImpl extends CameraActivityBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is left out because mapBindings puts the root there; the size 10 passed to
        // mapBindings covers indices 0 through 9.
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
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootView;

    /**
     * Starts at -1, but the constructor's invalidateAll lowers it to 1 right away.
     */
    public long dirtyFlags = -1;

    public CameraActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View
            root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CameraActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the indices jump: bindings[3]
        // (camera_close) goes first as cameraClose, and bindings[1] (preview) is seventh.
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
        // The root is kept here as a RelativeLayout; the cast fails if the layout's root is
        // another type.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * With nothing to apply, a rebind only clears the flags, and hasPendingBindings then returns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
