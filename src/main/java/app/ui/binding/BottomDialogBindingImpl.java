/*
 * Locates the dialog's RecyclerView in a two-slot bindings array from mapBindings, with the root
 * LinearLayout in slot 0 and the list in slot 1. The constructor casts both slots, tags the root
 * and invalidates. Because the layout has no variables, the dirty flag is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavik.sucash.R;

public class BottomDialogBindingImpl extends BottomDialogBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The value 1 is the bindings slot for R.id.recyclerview and must match the RecyclerView cast
    // of bindings[1] in the constructor.
    sViewsWithIds.put(R.id.recyclerview, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings is true until the first executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public BottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public BottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind; the rebind runs executeBindings, which clears it,
    // after which hasPendingBindings returns false.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
