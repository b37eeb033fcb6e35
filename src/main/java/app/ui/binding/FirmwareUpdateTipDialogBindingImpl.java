/*
 * Connects a dialog layout to the data binding runtime; the layout has a title, content text, a
 * divider and two buttons, and no bound variables or expressions. The static ID table tells
 * mapBindings which array slot each child goes into, and the constructor hands those views to the
 * superclass. The dirty-flag methods only track whether a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;

public class FirmwareUpdateTipDialogBindingImpl extends FirmwareUpdateTipDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Slot 0 is left for the root LinearLayout, so the five children take slots 1 to 5 and
        // mapBindings is asked for 6 entries.
        sViewsWithIds.put(R.id.tipTitle, 1);
        sViewsWithIds.put(R.id.tipContent, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public FirmwareUpdateTipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FirmwareUpdateTipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as cancel, confirm, line1, tipContent and tipTitle, following the
        // IDs registered above; line1 is passed as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag so the data binding runtime can find it from
        // the view later.
        setRootTag(root);
        // Field initialisers have already set every bit of mDirtyFlags; this call narrows it to 1
        // and requests the first rebind.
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
    public boolean onFieldChange(int fieldId, Object variable, int _localFieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // The layout has no variables, so the method returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, running the bindings only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
