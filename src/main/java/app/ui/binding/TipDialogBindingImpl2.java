package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;

import D4.o9_2;
import D4.q7_2;

public class TipDialogBindingImpl2 extends PermissionsDialogBinding  {

    @q7_2
    public static final ViewDataBinding.I9_2 sIncludes = null;
    /**
     * Maps view ids to bindings slots 1 to 4. Slot 0 is not listed and is read as tipLayout.
     */
    @q7_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tipTitle, 1);
        sViewsWithIds.put(R.id.tipContent, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.next, 4);
    }
    // views
    @o9_2
    public final LinearLayout tipLayout;

    public TipDialogBindingImpl2(@q7_2 androidx.databinding.L6_2 bindingComponent, @o9_2 View root) {
        // 5 is the array size: slot 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.x2(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TipDialogBindingImpl2(androidx.databinding.L6_2 bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 4, 2, 1, which is cancel, next, tipContent, tipTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.tipLayout = (android.widget.LinearLayout) bindings[0];
        this.tipLayout.setTag(null);
        A(root);
        u3();
    }
    @Override
    public void L6() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean U(int variableId, @q7_2 Object variable) {
        return true;
    }
    @Override
    public boolean r6() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void u3() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
