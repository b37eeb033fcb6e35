/*
 * Exposes three time labels inside a ConstraintLayout root: awake, deep sleep and light sleep. A
 * caller either inflates the page or binds one that already exists. bind finds all three labels or
 * throws before any object is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout file {@code fragment_sleep_record_page.xml}.
 */
public final class FragmentSleepRecordPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView awakeTime;

  @NonNull
  public final TextView deepSleepTime;

  @NonNull
  public final TextView lightSleepTime;

  /**
   * The constructor does no checks of its own. The non-null guarantee holds when the object comes
   * from bind, which calls the constructor only after every lookup succeeded.
   */
  public FragmentSleepRecordPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awakeTime, @NonNull TextView deepSleepTime,
      @NonNull TextView lightSleepTime) {
    this.rootView = rootView;
    this.awakeTime = awakeTime;
    this.deepSleepTime = deepSleepTime;
    this.lightSleepTime = lightSleepTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent after inflation, so the returned
    // binding's root is the page itself, not the parent.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_sleep_record_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepRecordPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each label's ID carries a tv prefix that the field name drops; for example, tvAwakeTime
      // feeds awakeTime.
      id = R.id.tvAwakeTime;
      TextView awakeTime = ViewBindings.findChildViewById(rootView, id);
      if (awakeTime == null) {
        break missingId;
      }

      id = R.id.tvDeepSleepTime;
      TextView deepSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepTime == null) {
        break missingId;
      }

      id = R.id.tvLightSleepTime;
      TextView lightSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (lightSleepTime == null) {
        break missingId;
      }

      return new FragmentSleepRecordPageBinding((ConstraintLayout) rootView, awakeTime,
          deepSleepTime, lightSleepTime);
    }
    // Reached only through a break, at which point id holds the ID of the label that
    // findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
