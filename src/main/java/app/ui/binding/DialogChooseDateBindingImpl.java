/*
 * Concrete binding for dialog_choose_date with no variables and no observed fields. A static id
 * table assigns six views to slots 1 to 6 of the array that mapBindings fills, with the CardView
 * root in slot 0, and the constructor casts each slot into the base-class fields. One dirty-flag
 * word tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, so a rebind changes no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogChooseDateBindingImpl extends DialogChooseDateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot the constructor reads for that id: title 1, year 2, month
        // 3, day 4, cancel 5, confirm 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_chose_date_title, 1);
        sViewsWithIds.put(R.id.wheelview_date_chose_year, 2);
        sViewsWithIds.put(R.id.wheelview_date_chose_month, 3);
        sViewsWithIds.put(R.id.wheelview_date_chose_day, 4);
        sViewsWithIds.put(R.id.btn_number_chose_cancel, 5);
        sViewsWithIds.put(R.id.btn_number_chose_sure, 6);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public DialogChooseDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7, the root in slot 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogChooseDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, so onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.wu.pickerview.view.WheelView) bindings[4]
            , (com.wu.pickerview.view.WheelView) bindings[3]
            , (com.wu.pickerview.view.WheelView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // setTag(null) drops the layout tag used while mapping, and setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and marks the whole layout for rebinding; the
                // assignment replaces any earlier value, including the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes, so a concurrent invalidateAll or
            // executeBindings is seen.
            if (mDirtyFlags != 0) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so a binding counts as pending; the constructor's invalidateAll then
     * sets it to 1 until executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
