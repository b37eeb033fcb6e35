/*
 * Concrete data binding for a tip layout that maps four views: a NestedScrollView, an ImageView
 * and two TextViews, the last three passed to its superclass. Binding state is a single dirtyFlags
 * word guarded by the object's lock. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. No variables or observable
 * fields feed the views, so executeBindings changes nothing on screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garsavik.sucash.R;

public class TipBinding extends TipDialogBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // Maps view ids to their slots in the bindings array
    @Nullable
    public static final SparseIntArray idsToViews = new SparseIntArray();

    static {
        idsToViews.put(R.id.tipImage, 1);
        idsToViews.put(R.id.tipContent, 2);
        idsToViews.put(R.id.confirm, 3);
    }
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Starts with all bits set (-1); the constructor's invalidateAll call then sets it to 1.
     */
    public long dirtyFlags = -1;

    public TipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for the ids in idsToViews and fills a four-slot array, putting
        // those ids in slots 1 to 3. Slot 0 is not listed in idsToViews, and the next constructor
        // reads it as the NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, idsToViews));
    }

    public TipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is written under the lock, but requestRebind() runs after the lock is released.
        requestRebind();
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

    /**
     * Returns false because the base constructor received a local field count of 0, so no
     * observable field is ever registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
