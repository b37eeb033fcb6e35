/*
 * Binds a scrolling screen with a NestedScrollView root. The root holds an imported calendar
 * widget, a currentMonth label, a month text, a settings text and a LinearLayout named recordList.
 * bind looks the five children up in order and constructs the holder only when all are found.
 * Otherwise it throws with the resource name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haibin.calendarview.CalendarView;
import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout file {@code fragment_women_health.xml}.
 */
public final class FragmentWomenHealthBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentMonth;

  /**
   * recordList is a plain LinearLayout, so any rows shown in it exist as its child views rather
   * than through an adapter.
   */
  @NonNull
  public final LinearLayout recordList;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView monthText;

  public FragmentWomenHealthBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarView calendarView, @NonNull TextView currentMonth,
      @NonNull LinearLayout recordList, @NonNull TextView settings, @NonNull TextView monthText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.currentMonth = currentMonth;
    this.recordList = recordList;
    this.settings = settings;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWomenHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWomenHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the inflated root itself, which is why inflation never attaches and attaching is
    // done separately with addView.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_women_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWomenHealthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarView;
      // CalendarView is the imported library widget, not android.widget.CalendarView; a platform
      // calendar with this ID would fail the cast here.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.recordList;
      LinearLayout recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      // The ID is setting while the field is settings; currentMonth and monthText (from tvMonth)
      // are separate views.
      id = R.id.setting;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // With all five children found, only the root cast to NestedScrollView can still fail here.
      return new FragmentWomenHealthBinding((NestedScrollView) rootView, calendarView, currentMonth,
          recordList, settings, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
