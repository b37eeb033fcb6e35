/*
 * Holds the eleven required child views of the health-reminder layout under a LinearLayout root.
 * inflate creates the tree detached, adds it to parent only on request, then passes it to bind.
 * bind resolves each child by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first missing id. Callers then read the public fields directly,
 * since nothing here sets text or listeners.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrorex.health.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of fragment_health_reminder, rooted at a LinearLayout. The layout id is from
 * com.garsavik.sucash.R, and most child ids are from com.pelrorex.health.R.
 */
public final class HealthReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final ConstraintLayout longSitReminder;

  @NonNull
  public final TextView remindTextView;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final ConstraintLayout remindTodayLayout;

  @NonNull
  public final TextView remindTypeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remindTodayTextView;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView startEndText;

  @NonNull
  public final TextView startTimeText;

  /**
   * The parameter order differs from the field declaration order, and bind passes arguments in
   * parameter order; swapping two same-typed arguments such as endTimeText and startTimeText would
   * still compile but bind the wrong views.
   */
  public HealthReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout longSitReminder, @NonNull TextView remindTextView,
      @NonNull TextView remindTodayTextView, @NonNull ConstraintLayout remindTodayLayout,
      @NonNull RecyclerView recyclerView, @NonNull Switch switchButton,
      @NonNull LinearLayout tipLayout, @NonNull TextView remindTypeText,
      @NonNull TextView startEndText, @NonNull TextView endTimeText,
      @NonNull TextView startTimeText) {
    this.rootView = rootView;
    this.endTimeText = endTimeText;
    this.longSitReminder = longSitReminder;
    this.remindTextView = remindTextView;
    this.switchButton = switchButton;
    this.remindTodayLayout = remindTodayLayout;
    this.remindTypeText = remindTypeText;
    this.recyclerView = recyclerView;
    this.remindTodayTextView = remindTodayTextView;
    this.tipLayout = tipLayout;
    this.startEndText = startEndText;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_health_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReminderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.longSitReminder;
      // ViewBindings.findChildViewById searches below rootView; a null here means the layout has
      // no view with this id.
      ConstraintLayout longSitReminder = ViewBindings.findChildViewById(rootView, id);
      if (longSitReminder == null) {
        break missingId;
      }

      // nxjkRemidme and tvStartAndEnd are read from com.garsavik.sucash.R and the rest from
      // com.pelrorex.health.R. Both must match ids in the layout.
      id = com.garsavik.sucash.R.id.nxjkRemidme;
      TextView remindTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindTextView == null) {
        break missingId;
      }

      id = R.id.nxjkRemidmeToday;
      TextView remindTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindTodayTextView == null) {
        break missingId;
      }

      id = R.id.nxjkView;
      ConstraintLayout remindTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindTodayLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // The lookup is generic, so the declared type decides the cast; if the view with this id is
      // not a Switch, a ClassCastException is thrown instead of the missing-view error.
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tipView;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tvRemindType;
      TextView remindTypeText = ViewBindings.findChildViewById(rootView, id);
      if (remindTypeText == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.id.tvStartAndEnd;
      TextView startEndText = ViewBindings.findChildViewById(rootView, id);
      if (startEndText == null) {
        break missingId;
      }

      id = R.id.womenHealthEndTime;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.womenHealthStartTime;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new HealthReminderBinding((LinearLayout) rootView, longSitReminder, remindTextView,
          remindTodayTextView, remindTodayLayout, recyclerView, switchButton, tipLayout,
          remindTypeText, startEndText, endTimeText, startTimeText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing tipView yields a message ending in id/tipView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
