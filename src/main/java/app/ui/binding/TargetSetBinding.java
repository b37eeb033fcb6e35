package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pelrorex.health.R;
import com.garsavik.sucash.widget.RulerSelectView;

import s1.C3_2;
import s1.D4_2;

/**
 * Holds the views of the target-setting layout. Instances come only from bind, so every field is
 * non-null once constructed.
 */
public final class TargetSetBinding implements C3_2 {
  @D4.o9_2
  public final NestedScrollView rootView;

  @D4.o9_2
  public final RulerSelectView sleepRulerSelectView;

  @D4.o9_2
  public final RulerSelectView sportRulerSelectView;

  @D4.o9_2
  public final LinearLayout stepView;

  @D4.o9_2
  public final TextView tvSleepTarget;

  @D4.o9_2
  public final TextView tvSleepText;

  @D4.o9_2
  public final TextView tvSportText;

  @D4.o9_2
  public final TextView tvWeightTarget;

  @D4.o9_2
  public final TextView tvWeightText;

  @D4.o9_2
  public final RulerSelectView weightRulerSelectView;

  public TargetSetBinding(@D4.o9_2 NestedScrollView rootView,
      @D4.o9_2 RulerSelectView sleepRulerSelectView,
      @D4.o9_2 RulerSelectView sportRulerSelectView, @D4.o9_2 LinearLayout stepView,
      @D4.o9_2 TextView tvSleepTarget, @D4.o9_2 TextView tvSleepText,
      @D4.o9_2 TextView tvSportText, @D4.o9_2 TextView tvWeightTarget,
      @D4.o9_2 TextView tvWeightText, @D4.o9_2 RulerSelectView weightRulerSelectView) {
    this.rootView = rootView;
    this.sleepRulerSelectView = sleepRulerSelectView;
    this.sportRulerSelectView = sportRulerSelectView;
    this.stepView = stepView;
    this.tvSleepTarget = tvSleepTarget;
    this.tvSleepText = tvSleepText;
    this.tvSportText = tvSportText;
    this.tvWeightTarget = tvWeightTarget;
    this.tvWeightText = tvWeightText;
    this.weightRulerSelectView = weightRulerSelectView;
  }

  /**
   * Returns the exact view bind was given as its root.
   */
  @Override
  @D4.o9_2
  public NestedScrollView A1() {
    return rootView;
  }

  @D4.o9_2
  public static TargetSetBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view by hand, so bind gets the inflated root
   * rather than the parent. The parent still supplies layout params. If attachToParent is true and
   * parent is null, addView throws a NullPointerException.
   */
  @D4.o9_2
  public static TargetSetBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_target_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @D4.o9_2
  public static TargetSetBinding bind(@D4.o9_2 View rootView) {
    // id always holds the ID tried last, so after a break the error names the first missing view
    // in lookup order.
    int id;
    missingId: {
      id = R.ResourceIds.sleepRulerSelectView;
      RulerSelectView sleepRulerSelectView = (RulerSelectView) D4_2.A1(rootView, id);
      if (sleepRulerSelectView == null) {
        break missingId;
      }

      id = R.ResourceIds.sportRulerSelectView;
      RulerSelectView sportRulerSelectView = (RulerSelectView) D4_2.A1(rootView, id);
      if (sportRulerSelectView == null) {
        break missingId;
      }

      id = R.ResourceIds.stepView;
      LinearLayout stepView = (LinearLayout) D4_2.A1(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // This ID and tvWeightTarget's come from the other R class than their neighbours. Both sets
      // must resolve in the inflated layout.
      id = com.garsavik.sucash.R.AppResourceIds.tvSleepTarget;
      TextView tvSleepTarget = (TextView) D4_2.A1(rootView, id);
      if (tvSleepTarget == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSleepText;
      TextView tvSleepText = (TextView) D4_2.A1(rootView, id);
      if (tvSleepText == null) {
        break missingId;
      }

      id = R.ResourceIds.tvSportText;
      TextView tvSportText = (TextView) D4_2.A1(rootView, id);
      if (tvSportText == null) {
        break missingId;
      }

      id = com.garsavik.sucash.R.AppResourceIds.tvWeightTarget;
      TextView tvWeightTarget = (TextView) D4_2.A1(rootView, id);
      if (tvWeightTarget == null) {
        break missingId;
      }

      id = R.ResourceIds.tvWeightText;
      TextView tvWeightText = (TextView) D4_2.A1(rootView, id);
      if (tvWeightText == null) {
        break missingId;
      }

      id = R.ResourceIds.weightRulerSelectView;
      RulerSelectView weightRulerSelectView = (RulerSelectView) D4_2.A1(rootView, id);
      if (weightRulerSelectView == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a NestedScrollView throws
      // ClassCastException even when all children were found.
      return new TargetSetBinding((NestedScrollView) rootView, sleepRulerSelectView,
          sportRulerSelectView, stepView, tvSleepTarget, tvSleepText, tvSportText, tvWeightTarget,
          tvWeightText, weightRulerSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
