package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R.AppResourceIds;
import D4.o9_2;
import D4.q7_2;

public class TipBinding extends TipDialogBinding3 {

    @q7_2
    public static final ViewDataBinding.I9_2 includes = null;
    // Maps view ids to their slots in the bindings array
    @q7_2
    public static final SparseIntArray idsToViews = new SparseIntArray();

    static {
        // Slot 0 is kept for the root scroll view and slots 1 to 3 take these ids, which is why
        // four slots are requested below.
        idsToViews.put(AppResourceIds.tipImage, 1);
        idsToViews.put(AppResourceIds.tipContent, 2);
        idsToViews.put(AppResourceIds.confirm, 3);
    }
    @o9_2
    public final NestedScrollView scrollView;

    /**
     * Starts with all bits set (-1); the constructor's u3 call then sets it to 1.
     */
    public long dirtyFlags = -1;

    public TipBinding(@q7_2 androidx.databinding.L6_2 bindingComponent, @o9_2 View root) {
        // 4 is the root slot plus the three mapped ids. Adding an id to the map needs this count
        // raised.
        this(bindingComponent, root, x2(bindingComponent, root, 4, includes, idsToViews));
    }

    public TipBinding(androidx.databinding.L6_2 bindingComponent, View root, Object[] bindings) {
        // The superclass takes confirm, tipContent, tipImage in that order, hence slots 3, 2, 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        A(root);
        u3();
    }

    @Override
    public void u3() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is written under the lock, but o() runs after the lock is released.
        o();
    }

    @Override
    public boolean r6() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public boolean U(int variableId, @q7_2 Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void L6() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
