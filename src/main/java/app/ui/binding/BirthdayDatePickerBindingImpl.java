/*
 * Fills the picker's three views from a bindings array built by mapBindings and tracks a single
 * dirty flag, because the layout declares no variables or expressions. The two-argument
 * constructor maps four slots: slot 0 is the root LinearLayout and slots 1 to 3 are the ids
 * registered in sViewsWithIds. The array constructor casts each slot, tags the root, and calls
 * invalidateAll, which requests a rebind whose executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;
import com.wu.pickerview.DatePickerView;

public class BirthdayDatePickerBindingImpl extends BirthdayDatePickerBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot in the bindings array where mapBindings places the view with that id,
    // so cancelView lands in bindings[1]; these numbers must match the casts in the constructor.
    sViewsWithIds.put(R.id.cancelView, 1);
    sViewsWithIds.put(R.id.confirmView, 2);
    sViewsWithIds.put(R.id.pickerView, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending before the first rebind;
   * invalidateAll narrows it to 1 and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public BirthdayDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public BirthdayDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (DatePickerView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root layout's own view tag; the binding itself is attached to root by setRootTag
    // next, which bind relies on to find it again.
    this.rootLayout.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Every variable id is reported as set even though nothing is stored, since the layout has no
    // variables to receive.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observables are registered, so no field change can mark
    // this binding dirty.
    return false;
  }

}
