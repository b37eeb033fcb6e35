/*
 * Builds the item binding from a two-slot array filled by mapBindings: slot 0 holds the root
 * ConstraintLayout and slot 1 the view with id text. Both slots go straight to the superclass
 * constructor, which owns the rootLayout field, so this class keeps only the static id table and
 * the dirty flag. invalidateAll requests a rebind, and executeBindings only clears the flag
 * because the layout has no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonItemBindingImpl extends CommonItemBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps R.id.text to slot 1, which the constructor casts to TextView.
    sViewsWithIds.put(R.id.text, 1);
  }

  /**
   * All bits set, so the binding reports pending work until the first executeBindings sets it to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public CommonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CommonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // rootLayout is the inherited field set by super just above, so it is already non-null here;
    // its own view tag is cleared before setRootTag attaches the binding to root.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
