/*
 * Concrete binding for qa_list_layout. A static table places the item, title, image and list views
 * in slots 1 to 4, mapBindings fills a five-entry array with the root in slot 0, and the
 * constructor hands those views to the base class before marking the binding dirty. With no
 * variables or observed fields, a rebind only resets mDirtyFlags, which is always accessed under
 * the instance lock.
 */
package com.garsavik.sucash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;

public class QaListLayoutBindingImpl extends QaListLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: 1 item, 2 titleText, 3 image, 4 recyclerview. Slot 0 is the root, which is why
        // mapBindings below is asked for 5.
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    @NonNull
    private final LinearLayout boundRootView;

    public QaListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QaListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[3] as image, [1] as item, [4] as recyclerview and [2] as titleText,
        // reordering the slots into the base parameter order. Each cast must match the view type
        // at that id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        // The layout's root must be a LinearLayout for this cast to succeed.
        this.boundRootView = (LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits; it narrows them to 0x1 and requests a
        // rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored because the layout declares no variables; every call
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has no view updates to apply, so it only zeroes the flags.
            // hasPendingBindings returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
