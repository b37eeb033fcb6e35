/*
 * Inflates fragment_sync_addressbook and binds an EditText, a RelativeLayout, a RecyclerView and
 * five text views by id into public final fields. inflate hands the new root to bind, which checks
 * the eight ids in order and returns a binding only if all of them are found. Otherwise bind
 * throws a NullPointerException naming the first absent id, so every field of a returned binding
 * is non-null. The final cast requires the layout root to be a ConstraintLayout.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentSyncAddressbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvPhone;

  @NonNull
  public final TextView tvAllCancel;

  @NonNull
  public final TextView tvBatchSync;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  private FragmentSyncAddressbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvPhone,
      @NonNull TextView tvAllCancel, @NonNull TextView tvBatchSync, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rlSearch = rlSearch;
    this.rvPhone = rvPhone;
    this.tvAllCancel = tvAllCancel;
    this.tvBatchSync = tvBatchSync;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done through addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sync_addressbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id before its lookup so that, after a break, id names the view that was not found,
   * and the first absent view in this order wins. For example, if etSearch is present and rlSearch
   * is missing, the message names rlSearch and the lookups from rvPhone onward never run.
   */
  @NonNull
  public static FragmentSyncAddressbookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.pelrorex.health.R.id.etSearch;
      // The assignment casts to EditText, so a view of another type under this id throws
      // ClassCastException rather than being reported as missing.
      EditText etSearch = rootView.findViewById(com.pelrorex.health.R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      // rlSearch resolves through this package's R, while its neighbours use com.pelrorex.health.R.
      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(R.id.rlSearch);
      if (rlSearch == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.rvPhone;
      RecyclerView rvPhone = rootView.findViewById(com.pelrorex.health.R.id.rvPhone);
      if (rvPhone == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvAllCancel;
      TextView tvAllCancel = rootView.findViewById(com.pelrorex.health.R.id.tvAllCancel);
      if (tvAllCancel == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvBatchSync;
      TextView tvBatchSync = rootView.findViewById(com.pelrorex.health.R.id.tvBatchSync);
      if (tvBatchSync == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(com.pelrorex.health.R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(com.pelrorex.health.R.id.tvSelectAll);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvSelectNum;
      TextView tvSelectNum = rootView.findViewById(com.pelrorex.health.R.id.tvSelectNum);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout before
      // the constructor stores it.
      return new FragmentSyncAddressbookBinding((ConstraintLayout) rootView, etSearch, rlSearch,
          rvPhone, tvAllCancel, tvBatchSync, tvCancel, tvSelectAll, tvSelectNum);
    }
    // Resolves the id left by the break to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
