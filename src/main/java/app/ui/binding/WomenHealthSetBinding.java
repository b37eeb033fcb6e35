/*
 * Binds fragment_women_health_set, with twelve required views under a RelativeLayout root. There
 * are app and device groups of notice texts, row layouts and SwitchView toggles, plus the
 * firstDay, periodCycle, periodLength and save text views. inflate builds the tree and calls bind.
 * bind resolves each view in the constructor's parameter order and throws on the first one that is
 * absent. Because the constructor is public and positional, same-typed neighbours compile in any
 * order, and bind is the path that passes them in the declared order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.health.R;
import com.garsavik.sucash.widget.SwitchView;

public final class WomenHealthSetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView appOvulationNotice;

  @NonNull
  public final TextView appPeriodNotice;

  @NonNull
  public final LinearLayout appPeriodNoticeItem;

  /**
   * SwitchView is looked up by ID like the stock widgets. The layout must declare that view with
   * this type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchView appPeriodNoticeSwitch;

  @NonNull
  public final TextView deviceOvulationNotice;

  @NonNull
  public final TextView devicePeriodNotice;

  @NonNull
  public final LinearLayout devicePeriodNoticeItem;

  @NonNull
  public final SwitchView devicePeriodNoticeSwitch;

  @NonNull
  public final TextView firstDay;

  @NonNull
  public final TextView periodCycle;

  @NonNull
  public final TextView periodLength;

  @NonNull
  public final TextView save;

  /**
   * Arguments must follow field order. Swapping two TextView arguments, such as appOvulationNotice
   * and appPeriodNotice, still compiles but binds the wrong views.
   */
  public WomenHealthSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appOvulationNotice, @NonNull TextView appPeriodNotice,
      @NonNull LinearLayout appPeriodNoticeItem, @NonNull SwitchView appPeriodNoticeSwitch,
      @NonNull TextView deviceOvulationNotice, @NonNull TextView devicePeriodNotice,
      @NonNull LinearLayout devicePeriodNoticeItem, @NonNull SwitchView devicePeriodNoticeSwitch,
      @NonNull TextView firstDay, @NonNull TextView periodCycle, @NonNull TextView periodLength,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.appOvulationNotice = appOvulationNotice;
    this.appPeriodNotice = appPeriodNotice;
    this.appPeriodNoticeItem = appPeriodNoticeItem;
    this.appPeriodNoticeSwitch = appPeriodNoticeSwitch;
    this.deviceOvulationNotice = deviceOvulationNotice;
    this.devicePeriodNotice = devicePeriodNotice;
    this.devicePeriodNoticeItem = devicePeriodNoticeItem;
    this.devicePeriodNoticeSwitch = devicePeriodNoticeSwitch;
    this.firstDay = firstDay;
    this.periodCycle = periodCycle;
    this.periodLength = periodLength;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WomenHealthSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WomenHealthSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true. bind
    // therefore always receives the layout's own RelativeLayout root.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_women_health_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WomenHealthSetBinding bind(@NonNull View rootView) {
    // Twelve lookups run in order, and id always names the current one. For example, if only
    // devicePeriodNoticeSwitch is absent, the first seven succeed and the message names
    // devicePeriodNoticeSwitch.
    int id;
    // Stops at the first missing view and reports its ID.
    missingId: {
      id = R.id.appOvulationNotice;
      TextView appOvulationNotice = ViewBindings.findChildViewById(rootView, id);
      if (appOvulationNotice == null) {
        break missingId;
      }

      id = R.id.appPeriodNotice;
      TextView appPeriodNotice = ViewBindings.findChildViewById(rootView, id);
      if (appPeriodNotice == null) {
        break missingId;
      }

      // The row layout and its switch are looked up separately, so each must carry its own ID in
      // the layout.
      id = R.id.appPeriodNoticeItem;
      LinearLayout appPeriodNoticeItem = ViewBindings.findChildViewById(rootView, id);
      if (appPeriodNoticeItem == null) {
        break missingId;
      }

      id = R.id.appPeriodNoticeSwitch;
      SwitchView appPeriodNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appPeriodNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.deviceOvulationNotice;
      TextView deviceOvulationNotice = ViewBindings.findChildViewById(rootView, id);
      if (deviceOvulationNotice == null) {
        break missingId;
      }

      id = R.id.devicePeriodNotice;
      TextView devicePeriodNotice = ViewBindings.findChildViewById(rootView, id);
      if (devicePeriodNotice == null) {
        break missingId;
      }

      id = R.id.devicePeriodNoticeItem;
      LinearLayout devicePeriodNoticeItem = ViewBindings.findChildViewById(rootView, id);
      if (devicePeriodNoticeItem == null) {
        break missingId;
      }

      id = R.id.devicePeriodNoticeSwitch;
      SwitchView devicePeriodNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (devicePeriodNoticeSwitch == null) {
        break missingId;
      }

      // The firstDay, periodCycle and periodLength text views follow the notice groups in the
      // lookup order, matching their order in the constructor.
      id = R.id.firstDay;
      TextView firstDay = ViewBindings.findChildViewById(rootView, id);
      if (firstDay == null) {
        break missingId;
      }

      id = R.id.periodCycle;
      TextView periodCycle = ViewBindings.findChildViewById(rootView, id);
      if (periodCycle == null) {
        break missingId;
      }

      id = R.id.periodLength;
      TextView periodLength = ViewBindings.findChildViewById(rootView, id);
      if (periodLength == null) {
        break missingId;
      }

      // save is looked up last, so a layout missing only save passes eleven lookups before
      // failing.
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast requires the layout root to
      // be a RelativeLayout.
      return new WomenHealthSetBinding((RelativeLayout) rootView, appOvulationNotice,
          appPeriodNotice, appPeriodNoticeItem, appPeriodNoticeSwitch, deviceOvulationNotice,
          devicePeriodNotice, devicePeriodNoticeItem, devicePeriodNoticeSwitch, firstDay,
          periodCycle, periodLength, save);
    }
    // Converts the failing ID into its resource name, so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
