/*
 * Extends ChooseNumberDialogBinding for a layout whose CardView root holds four id'd views, three
 * TextViews and a WheelView, all collected by mapBindings during construction. It declares no
 * variables or observed fields, so setVariable and onFieldChange store nothing, and
 * executeBindings changes no views. Its only state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import com.garsavik.sucash.R;
import com.wu.pickerview.view.WheelView;
import androidx.annotation.Nullable;

public class NumberChoseDialogBinding extends ChooseNumberDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings fills; slot 0 is the root, which is
        // why the constructor asks for 5 slots.
        sViewsWithIds.put(R.id.tv_dialog_chose_number_title, 1);
        sViewsWithIds.put(R.id.wheelview_number_chose, 2);
        sViewsWithIds.put(R.id.btn_number_chose_cancel, 3);
        sViewsWithIds.put(R.id.btn_number_chose_sure, 4);
    }

    @NonNull
    public final CardView cardView;
    /**
     * Starts at -1, with every bit set, so a pending rebind is reported even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public NumberChoseDialogBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NumberChoseDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Views go to the superclass in slot order 3, 4, 1, 2, so the slot numbers above and this
        // argument list must be changed together.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (WheelView) bindings[2]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
