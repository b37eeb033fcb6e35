/*
 * Exposes the record screen's list and save label from an inflated layout whose root must be a
 * RelativeLayout. inflate builds the view tree detached, optionally adds it to the parent, then
 * calls bind. bind checks recyclerView before save and throws on the first one it cannot find.
 */
package com.garsavik.sucash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsavik.sucash.R;

public final class FragmentWomenHealthRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView save;

  private FragmentWomenHealthRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView save) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWomenHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWomenHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_women_health_record, parent, false);
    // Attaching needs a non-null parent; the single-argument inflate passes false and never
    // reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWomenHealthRecordBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id whose lookup failed, and the lines below turn it into a
    // resource name for the exception message.
    missingId: {
      id = com.pelrorex.health.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentWomenHealthRecordBinding((RelativeLayout) rootView, recyclerView, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
