/*
 * Binds the camera fragment layout's views into the fields of FragmentCameraBinding and tracks
 * pending rebinds with a single dirty flag. The static viewIds table assigns each child id a slot
 * in the array that mapBindings fills, and the three-argument constructor casts each slot to its
 * view type. Construction maps the views, passes them to the superclass, tags the root, then
 * requests the first rebind. The class binds no variables, so executeBindings only clears the
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.garsavik.sucash.camera.fragments.widget.CircleProgressButtonView;

public class CameraBinding extends FragmentCameraBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 (every bit set) so hasPendingBindings reports pending work even before invalidateAll has run.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers must match the indexes cast in the three-argument constructor; for example,
        // btn_record goes to slot 5, which becomes the CircleProgressButtonView. Slot 0 is left
        // for the root container.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.previewView, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(R.id.btn_switch_camera, 3);
        viewIds.put(R.id.iv_torch, 4);
        viewIds.put(R.id.btn_record, 5);
        viewIds.put(R.id.btn_photo_view, 6);
    }

    public CameraBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root's view tree into a 7-entry array, which covers slots 0 to 6.
        // includes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[6]
                , (CircleProgressButtonView) bindings[5]
                , (ImageButton) bindings[3]
                , (FrameLayout) bindings[0]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[4]
                , (PreviewView) bindings[1]
        );

        frameContainer.setTag(null);
        setRootTag(root);
        // Runs last so every view is registered before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables or observables exist, so clearing the flags under the lock is the whole
            // rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists; hasPendingBindings stays true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id, accepting every variable while storing none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
