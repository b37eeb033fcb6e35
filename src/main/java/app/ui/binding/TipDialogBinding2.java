/*
 * Concrete data binding for the permissions-dialog layout. It maps the root and six id-tagged
 * views into an array, hands the TextViews to the parent type, and tracks pending work in
 * mDirtyFlags. No variables or observable fields are bound, so executeBindings only clears the
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garsavik.sucash.R;

public class TipDialogBinding2 extends PermissionsDialogBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts at -1, so a binding is pending from construction; invalidateAll sets it to 1 and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  // Maps each view id to its index in the bindings array.
  static {
    sViewsWithIds.put(R.id.tipTitle, 1);
    sViewsWithIds.put(R.id.tipContent, 2);
    sViewsWithIds.put(R.id.canle, 3);
    sViewsWithIds.put(com.pelrorex.health.R.id.setting, 4);
    sViewsWithIds.put(R.id.next, 5);
    sViewsWithIds.put(R.id.cancel, 6);
  }

  public TipDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: index 0 for the root plus the six indices registered in the static
    // block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public TipDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices follow the static map: R.id.cancel sits at 6 and becomes cancelButton, while
    // canle at 3 becomes cancelText.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view as a tag so a later lookup from the view can find it;
    // invalidateAll then schedules the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
