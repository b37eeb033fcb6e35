/*
 * Data-binding class for a confirm dialog layout whose NestedScrollView root holds a title, tip
 * content, a cancel view and a confirm view. The first constructor maps the root's views into a
 * five-slot array, and the second passes four of them to ConfirmDialogLayoutBinding and keeps the
 * root as mboundView0. No bindable variables or observed fields are declared, so a binding pass
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

public class ConfirmDialogBinding extends ConfirmDialogLayoutBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.tipContent, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1
     * before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public ConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 4, 2 and 1, that is cancel, confirm, tipContent and
        // titleText, in that order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Every access to the long flag sits under this lock, because Java does not promise atomic
        // reads and writes of a plain long across threads.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From here until executeBindings clears the flag, hasPendingBindings reports
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
