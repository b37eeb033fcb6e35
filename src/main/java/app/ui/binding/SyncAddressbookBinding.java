package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.health.R.ResourceIds;
import com.garsavik.sucash.R;
import com.garsavik.sucash.R.AppResourceIds;
import s1.C3_2;
import s1.D4_2;
import D4.o9_2;
import D4.q7_2;

/**
 * Holds the views of fragment_sync_addressbook. The constructor takes its parameters in a
 * different order from the field declarations, so the call in bind must follow the constructor
 * signature.
 */
public final class SyncAddressbookBinding implements C3_2 {
  @o9_2
  public final ConstraintLayout rootView;

  @o9_2
  public final TextView cancelAllText;

  @o9_2
  public final TextView batchSyncText;

  @o9_2
  public final TextView cancelText;

  @o9_2
  public final TextView selectAllText;

  @o9_2
  public final EditText searchEdit;

  @o9_2
  public final RelativeLayout searchLayout;

  @o9_2
  public final TextView selectNumText;

  @o9_2
  public final RecyclerView phoneList;

  public SyncAddressbookBinding(@o9_2 ConstraintLayout rootView, @o9_2 EditText searchEdit,
      @o9_2 RelativeLayout searchLayout, @o9_2 RecyclerView phoneList,
      @o9_2 TextView cancelAllText, @o9_2 TextView batchSyncText, @o9_2 TextView cancelText,
      @o9_2 TextView selectAllText, @o9_2 TextView selectNumText) {
    this.rootView = rootView;
    this.cancelAllText = cancelAllText;
    this.batchSyncText = batchSyncText;
    this.cancelText = cancelText;
    this.selectAllText = selectAllText;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.selectNumText = selectNumText;
    this.phoneList = phoneList;
  }

  @Override
  @o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @o9_2
  public static SyncAddressbookBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static SyncAddressbookBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached. An attachToParent of true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_sync_addressbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static SyncAddressbookBinding bind(@o9_2 View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // The first missing view wins. If etSearch and tvCancel are both absent, only etSearch is
    // reported.
    missingId: {
      id = ResourceIds.etSearch;
      EditText searchEdit = D4_2.A1(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Only this id is taken from AppResourceIds; every other lookup here uses ResourceIds.
      id = AppResourceIds.rlSearch;
      RelativeLayout searchLayout = D4_2.A1(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = ResourceIds.rvPhone;
      RecyclerView phoneList = D4_2.A1(rootView, id);
      if (phoneList == null) {
        break missingId;
      }

      id = ResourceIds.tvAllCancel;
      TextView cancelAllText = D4_2.A1(rootView, id);
      if (cancelAllText == null) {
        break missingId;
      }

      id = ResourceIds.tvBatchSync;
      TextView batchSyncText = D4_2.A1(rootView, id);
      if (batchSyncText == null) {
        break missingId;
      }

      id = ResourceIds.tvCancel;
      TextView cancelText = D4_2.A1(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = ResourceIds.tvSelectAll;
      TextView selectAllText = D4_2.A1(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = ResourceIds.tvSelectNum;
      TextView selectNumText = D4_2.A1(rootView, id);
      if (selectNumText == null) {
        break missingId;
      }

      // Arguments follow the constructor order: search edit, search layout, list, then the five
      // text views. A root that is not a ConstraintLayout makes the cast throw.
      return new SyncAddressbookBinding((ConstraintLayout) rootView, searchEdit, searchLayout,
          phoneList, cancelAllText, batchSyncText, cancelText, selectAllText, selectNumText);
    }
    // The message carries the resource name of the failing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
