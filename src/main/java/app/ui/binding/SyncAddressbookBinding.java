/*
 * Holds typed references to the eight named child views of the address-book sync layout under a
 * ConstraintLayout root: an EditText, a RelativeLayout, a RecyclerView and five TextViews. inflate
 * builds the tree and passes the root to bind. bind resolves the children one at a time in
 * alphabetical id order and either returns a binding with all fields set or throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SyncAddressbookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelAllText;

  @NonNull
  public final TextView batchSyncText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView selectNumText;

  @NonNull
  public final RecyclerView phoneList;

  /**
   * The constructor takes views in lookup order (search field, search layout, list, then the five
   * texts), which differs from the field declaration order. Each argument is stored in the field
   * of the same name.
   */
  public SyncAddressbookBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchEdit,
      @NonNull RelativeLayout searchLayout, @NonNull RecyclerView phoneList,
      @NonNull TextView cancelAllText, @NonNull TextView batchSyncText, @NonNull TextView cancelText,
      @NonNull TextView selectAllText, @NonNull TextView selectNumText) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attachment happens in the next step.
    // attachToParent true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sync_addressbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncAddressbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // Each step sets id first and then searches; on the first null, the break carries that id to
    // the error path. For example, if tvCancel is missing, the first five views were found, the
    // message names tvCancel, and tvSelectAll and tvSelectNum are never searched.
    missingId: {
      id = R.id.etSearch;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rvPhone;
      RecyclerView phoneList = ViewBindings.findChildViewById(rootView, id);
      if (phoneList == null) {
        break missingId;
      }

      id = R.id.tvAllCancel;
      TextView cancelAllText = ViewBindings.findChildViewById(rootView, id);
      if (cancelAllText == null) {
        break missingId;
      }

      id = R.id.tvBatchSync;
      TextView batchSyncText = ViewBindings.findChildViewById(rootView, id);
      if (batchSyncText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView selectNumText = ViewBindings.findChildViewById(rootView, id);
      if (selectNumText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new SyncAddressbookBinding((ConstraintLayout) rootView, searchEdit, searchLayout,
          phoneList, cancelAllText, batchSyncText, cancelText, selectAllText, selectNumText);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
