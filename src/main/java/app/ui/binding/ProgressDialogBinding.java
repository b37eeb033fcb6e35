/*
 * Wires a progress dialog layout into the data-binding base class it extends. The one-argument
 * constructor has mapBindings fill a nine-slot array, with the root in slot 0 and the views listed
 * in sViewsWithIds in slots 1 to 8, and the second constructor casts those slots into the
 * superclass's view fields. The layout declares no variables or observed fields, so the dirty flag
 * only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public class ProgressDialogBinding extends DownloadAppDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array built by mapBindings; the constructor reads
        // the same slot numbers, so a change here must be mirrored there.
        sViewsWithIds.put(R.id.tipTitle, 1);
        sViewsWithIds.put(R.id.progressLl, 2);
        sViewsWithIds.put(com.pelrorex.health.R.id.progressBar, 3);
        sViewsWithIds.put(R.id.progresstext, 4);
        sViewsWithIds.put(R.id.describe, 5);
        sViewsWithIds.put(R.id.ll_button, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout layoutRoot;

    public ProgressDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not slot order; for example,
        // the first view argument is slot 7, which holds the view with id cancel.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
