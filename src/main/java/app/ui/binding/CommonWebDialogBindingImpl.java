/*
 * Fills the web dialog's four views from a five-slot array built by mapBindings, with the root
 * RelativeLayout in slot 0. sViewsWithIds assigns title, webView, unagree and agree to slots 1 to
 * 4, and the constructor reorders them into the superclass's parameter order. The dirty flag is
 * the only state, because the layout declares no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.garsavik.sucash.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonWebDialogBindingImpl extends CommonWebDialogBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers, not the order of these puts, decide where each view lands: title 1, webView 2,
    // unagree 3, agree 4.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.pelrorex.health.R.id.webView, 2);
    sViewsWithIds.put(com.garsavik.sucash.R.id.unagree, 3);
    sViewsWithIds.put(com.garsavik.sucash.R.id.agree, 4);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public CommonWebDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public CommonWebDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects agree, title, unagree, webView, so the slots are read as 4, 1, 3, 2;
    // swapping two indices would hand a view to the wrong field or fail the WebView cast.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (WebView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty with flag 1 and requests a rebind, which runs executeBindings and
    // clears it to 0.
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
