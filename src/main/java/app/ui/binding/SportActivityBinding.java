/*
 * Binds a layout rooted in a RelativeLayout to twenty-eight required child views, among them a
 * CircleProgressView, a SlideToUnlockView and a RoundButton, held in final fields. The inflate
 * overloads inflate R.layout.aa_test without attaching, add the root to the parent on request, and
 * pass it to bind. bind looks each view up in a fixed order inside one labeled block. The first
 * lookup that returns null breaks out to a single throw that names that id. The holder is built
 * only when all twenty-eight are found, so a caller never gets a partly filled instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.CircleProgressView;
import com.garsavik.sucash.widget.SlideToUnlockView;

import ezy.ui.view.RoundButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportActivityBinding implements ViewBinding {
  /**
   * The layout root itself; bind casts the view it is given to RelativeLayout, so any other root
   * type fails with a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  /**
   * Found under content_container and checked first, so a layout without it fails before any other
   * view is searched.
   */
  @androidx.annotation.NonNull
  public final FrameLayout contentContainer;

  /**
   * The app's CircleProgressView; bind needs a view of that class under cpv_end.
   */
  @androidx.annotation.NonNull
  public final CircleProgressView endProgress;

  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final ImageView caloriesIcon;

  @androidx.annotation.NonNull
  public final ImageView mapIcon;

  @androidx.annotation.NonNull
  public final ImageView rateIcon;

  @androidx.annotation.NonNull
  public final ImageView sportLockIcon;

  @androidx.annotation.NonNull
  public final ImageView stepsIcon;

  @androidx.annotation.NonNull
  public final ImageView timeIcon;

  @androidx.annotation.NonNull
  public final LinearLayout calorieLayout;

  @androidx.annotation.NonNull
  public final LinearLayout goOnAndStopLayout;

  @androidx.annotation.NonNull
  public final LinearLayout heartRateLayout;

  @androidx.annotation.NonNull
  public final LinearLayout matchSpeedLayout;

  @androidx.annotation.NonNull
  public final LinearLayout pauseLayout;

  @androidx.annotation.NonNull
  public final LinearLayout stepLayout;

  @androidx.annotation.NonNull
  public final TextView continueButton;

  /**
   * The only RoundButton here; the view under rb_end must be one, while rb_continue and rb_stop
   * only need to be TextViews.
   */
  @androidx.annotation.NonNull
  public final RoundButton endButton;

  @androidx.annotation.NonNull
  public final TextView stopButton;

  /**
   * Two RelativeLayouts below the root, separate from rootView, found under rlBottomControl and
   * rlUnlockSport.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout bottomControl;

  @androidx.annotation.NonNull
  public final RelativeLayout unlockLayout;

  @androidx.annotation.NonNull
  public final SlideToUnlockView slideToUnlock;

  @androidx.annotation.NonNull
  public final TextView calorieText;

  @androidx.annotation.NonNull
  public final TextView distanceText;

  @androidx.annotation.NonNull
  public final TextView heartRateText;

  @androidx.annotation.NonNull
  public final TextView kilometreText;

  @androidx.annotation.NonNull
  public final TextView paceText;

  /**
   * Uses the same view id, tvDortaNixType, that RecordTypeBinding binds in its own layout.
   */
  @androidx.annotation.NonNull
  public final TextView recordTypeText;

  @androidx.annotation.NonNull
  public final TextView stepsText;

  /**
   * Stores all twenty-nine views as given, without checking them, so the NonNull contract rests on
   * the caller; bind calls it only after every lookup has succeeded.
   */
  public SportActivityBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull FrameLayout contentContainer, @androidx.annotation.NonNull CircleProgressView endProgress,
      @androidx.annotation.NonNull ImageView backIcon, @androidx.annotation.NonNull ImageView caloriesIcon,
      @androidx.annotation.NonNull ImageView mapIcon, @androidx.annotation.NonNull ImageView rateIcon,
      @androidx.annotation.NonNull ImageView sportLockIcon, @androidx.annotation.NonNull ImageView stepsIcon,
      @androidx.annotation.NonNull ImageView timeIcon, @androidx.annotation.NonNull LinearLayout calorieLayout,
      @androidx.annotation.NonNull LinearLayout goOnAndStopLayout, @androidx.annotation.NonNull LinearLayout heartRateLayout,
      @androidx.annotation.NonNull LinearLayout matchSpeedLayout, @androidx.annotation.NonNull LinearLayout pauseLayout,
      @androidx.annotation.NonNull LinearLayout stepLayout, @androidx.annotation.NonNull TextView continueButton,
      @androidx.annotation.NonNull RoundButton endButton, @androidx.annotation.NonNull TextView stopButton,
      @androidx.annotation.NonNull RelativeLayout bottomControl, @androidx.annotation.NonNull RelativeLayout unlockLayout,
      @androidx.annotation.NonNull SlideToUnlockView slideToUnlock, @androidx.annotation.NonNull TextView calorieText,
      @androidx.annotation.NonNull TextView distanceText, @androidx.annotation.NonNull TextView heartRateText,
      @androidx.annotation.NonNull TextView kilometreText, @androidx.annotation.NonNull TextView paceText,
      @androidx.annotation.NonNull TextView recordTypeText, @androidx.annotation.NonNull TextView stepsText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.endProgress = endProgress;
    this.backIcon = backIcon;
    this.caloriesIcon = caloriesIcon;
    this.mapIcon = mapIcon;
    this.rateIcon = rateIcon;
    this.sportLockIcon = sportLockIcon;
    this.stepsIcon = stepsIcon;
    this.timeIcon = timeIcon;
    this.calorieLayout = calorieLayout;
    this.goOnAndStopLayout = goOnAndStopLayout;
    this.heartRateLayout = heartRateLayout;
    this.matchSpeedLayout = matchSpeedLayout;
    this.pauseLayout = pauseLayout;
    this.stepLayout = stepLayout;
    this.continueButton = continueButton;
    this.endButton = endButton;
    this.stopButton = stopButton;
    this.bottomControl = bottomControl;
    this.unlockLayout = unlockLayout;
    this.slideToUnlock = slideToUnlock;
    this.calorieText = calorieText;
    this.distanceText = distanceText;
    this.heartRateText = heartRateText;
    this.kilometreText = kilometreText;
    this.paceText = paceText;
    this.recordTypeText = recordTypeText;
    this.stepsText = stepsText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, which is the root inflate created.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SportActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SportActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which bind needs; attaching is done by hand right after. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.aa_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh root; if it throws after attaching, the root stays added to parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SportActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. Example: with
      // content_container and cpv_end present but ivBack absent, id ends as R.id.ivBack, the
      // twenty-five later views are never searched, and the exception names ivBack.
      id = R.id.content_container;
      // findChildViewById searches the views under rootView, and the type of the assigned variable
      // sets the cast, so a view of the wrong class under this id throws a ClassCastException
      // instead of taking the missing-id path.
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cpv_end;
      CircleProgressView endProgress = ViewBindings.findChildViewById(rootView, id);
      if (endProgress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivCalories;
      ImageView caloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIcon == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.ivSportLock;
      ImageView sportLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      ImageView stepsIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepsIcon == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      // The six LinearLayouts follow the seven ImageViews; a miss among them reports that layout's
      // id, such as llPause.
      id = R.id.llCalorie;
      LinearLayout calorieLayout = ViewBindings.findChildViewById(rootView, id);
      if (calorieLayout == null) {
        break missingId;
      }

      id = R.id.llGoOnAndStop;
      LinearLayout goOnAndStopLayout = ViewBindings.findChildViewById(rootView, id);
      if (goOnAndStopLayout == null) {
        break missingId;
      }

      id = R.id.llHeartRate;
      LinearLayout heartRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLayout == null) {
        break missingId;
      }

      id = R.id.llMatchSpeed;
      LinearLayout matchSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchSpeedLayout == null) {
        break missingId;
      }

      id = R.id.llPause;
      LinearLayout pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.rb_continue;
      // Only a TextView is required here, so a subclass such as a Button also passes.
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.rb_end;
      // Must be a RoundButton, unlike the two TextView-typed buttons on either side of it.
      RoundButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.rb_stop;
      TextView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.rlBottomControl;
      RelativeLayout bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.rlUnlockSport;
      RelativeLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      id = R.id.slide_to_unlock;
      SlideToUnlockView slideToUnlock = ViewBindings.findChildViewById(rootView, id);
      if (slideToUnlock == null) {
        break missingId;
      }

      // From here the ids come from com.pelrorex.health.R instead of com.garsavik.sucash.R. Each one
      // must still match a view inside this inflated layout.
      id = com.pelrorex.health.R.id.tvCalorie;
      TextView calorieText = ViewBindings.findChildViewById(rootView, id);
      if (calorieText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDistance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvHeartRate;
      TextView heartRateText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvKilometre;
      TextView kilometreText = ViewBindings.findChildViewById(rootView, id);
      if (kilometreText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvPace;
      TextView paceText = ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvDortaNixType;
      TextView recordTypeText = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeText == null) {
        break missingId;
      }

      // Last lookup; if only tvSteps is missing, all twenty-seven earlier views were found and the
      // message names tvSteps.
      id = com.pelrorex.health.R.id.tvSteps;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the arguments follow the constructor's
      // order, which is the same as the lookup order.
      return new SportActivityBinding((RelativeLayout) rootView, contentContainer, endProgress,
          backIcon, caloriesIcon, mapIcon, rateIcon, sportLockIcon, stepsIcon, timeIcon,
          calorieLayout, goOnAndStopLayout, heartRateLayout, matchSpeedLayout, pauseLayout,
          stepLayout, continueButton, endButton, stopButton, bottomControl, unlockLayout,
          slideToUnlock, calorieText, distanceText, heartRateText, kilometreText, paceText,
          recordTypeText, stepsText);
    }
    // getResourceName turns the last id tried into its full resource name for the message; an id
    // these resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
