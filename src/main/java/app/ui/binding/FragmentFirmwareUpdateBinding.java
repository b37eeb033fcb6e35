/*
 * Wraps a screen built on a LinearLayout that shows current and new version text, a deviceMac
 * text, a progress bar, a progress label and a status line. inflate builds the tree and hands it
 * to bind. bind fetches the six children by ID and constructs the holder, or throws naming the
 * first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout file {@code fragment_firmware_update.xml}.
 */
public final class FragmentFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView statusText;

  public FragmentFirmwareUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentVersion, @NonNull TextView deviceMac, @NonNull TextView newVersion,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.currentVersion = currentVersion;
    this.deviceMac = deviceMac;
    this.newVersion = newVersion;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. Attachment is a
    // separate addView, so bind receives the inflated root itself; inflating with attachment would
    // return the parent instead.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after the block can still read which
    // ID failed.
    int id;
    missingId: {
      id = R.id.currentVersion;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.deviceMac;
      TextView deviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceMac == null) {
        break missingId;
      }

      id = R.id.newVersion;
      TextView newVersion = ViewBindings.findChildViewById(rootView, id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById returns whatever type the assignment asks for. A view with this ID that
      // is not a ProgressBar therefore throws ClassCastException here rather than yielding null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Field names differ from the IDs here: progressText comes from tvProgress and statusText
      // from tvStatus, which matters when matching fields to the layout file.
      id = R.id.tvProgress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reaching this point means all six views were found; the root must still be a LinearLayout
      // or the cast throws.
      return new FragmentFirmwareUpdateBinding((LinearLayout) rootView, currentVersion, deviceMac,
          newVersion, progressBar, progressText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
