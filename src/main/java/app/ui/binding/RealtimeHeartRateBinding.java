/*
 * Binds a view inflated from the fragment_realtime_ofheart_rate layout: a LinearLayout root
 * holding two TextViews, a RelativeLayout and a SwitchView, exposed as final fields. Both inflate
 * overloads end in bind. bind fetches the four children by id in a fixed order and either returns
 * a binding or throws for the first id it could not find.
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
import com.pelrorex.health.R;
import com.garsavik.sucash.widget.SwitchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout:<br>
 * <code>layout/fragment_realtime_ofheart_rate.xml</code>
 */
public final class RealtimeHeartRateBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to LinearLayout, so binding a view with another root type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView checkTimeSet;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final SwitchView switchCheck;

  @NonNull
  public final TextView timeSet;

  public RealtimeHeartRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkTimeSet, @NonNull RelativeLayout rlCheck,
      @NonNull SwitchView switchCheck, @NonNull TextView timeSet) {
    this.rootView = rootView;
    this.checkTimeSet = checkTimeSet;
    this.rlCheck = rlCheck;
    this.switchCheck = switchCheck;
    this.timeSet = timeSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealtimeHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealtimeHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.garsavik.sucash.R, and the child ids come from the imported
    // com.pelrorex.health.R. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_realtime_ofheart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealtimeHeartRateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With rlCheck and timeSet both absent,
      // id still holds R.id.rlCheck when the block is left.
      id = R.id.checkTimeSet;
      TextView checkTimeSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkTimeSet == null) {
        break missingId;
      }

      id = R.id.rlCheck;
      RelativeLayout rlCheck = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.switchCheck;
      // The cast assumes the view with this id is a SwitchView. A view of another class throws
      // ClassCastException instead of reaching the missing-view path.
      SwitchView switchCheck = (SwitchView) ViewBindings.findChildViewById(rootView, id);
      if (switchCheck == null) {
        break missingId;
      }

      id = R.id.timeSet;
      TextView timeSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeSet == null) {
        break missingId;
      }

      return new RealtimeHeartRateBinding((LinearLayout) rootView, checkTimeSet, rlCheck,
          switchCheck, timeSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
