/*
 * Supplies the concrete binding for a two-TextView layout with a LinearLayout root, following the
 * same path as the GPS dialog binding. mapBindings fills a three-slot array: the root goes in slot
 * 0, tipTitle in slot 1 and tipContent in slot 2. The constructor passes those views to
 * MessageListItemBinding, tags the root and marks the binding dirty. executeBindings only clears
 * that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageListItemBindingImpl extends MessageListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots: tipTitle to 1 and tipContent to 2, with slot 0 taken by the root
        // container.
        sViewsWithIds.put(R.id.tipTitle, 1);
        sViewsWithIds.put(R.id.tipContent, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    public MessageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 counts the root slot plus the two mapped ids. Adding a mapped view means
        // raising this number together with the indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the tipContent view, is passed first and slot 1, the tipTitle view, second, in
        // the order the superclass constructor takes them. A local field count of 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty, so a rebind is requested as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, which is enough for hasPendingBindings to report true until
                // executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole work of a rebind here, because no view values are bound
        // from variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
