/*
 * View binding for the activity_main layout, whose LinearLayout root holds two BottomNavView bars,
 * a title TextView and two NoScrollViewPager containers. inflate inflates the tree detached, adds
 * it to the parent on request and passes the root to bind. bind finds the five children by id and
 * builds the binding, or throws for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.health.R;
import com.garsavik.sucash.widget.NoScrollViewPager;
import com.garsavik.sucash.widget.nav.BottomNavView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavView bottomNav;

  @NonNull
  public final BottomNavView bottomNav3;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final NoScrollViewPager viewPager3;

  /**
   * bind passes views already checked for null, in the same order as these parameters.
   */
  public MainActivityBinding(@NonNull LinearLayout rootView, @NonNull BottomNavView bottomNav,
      @NonNull BottomNavView bottomNav3, @NonNull TextView pageTitle,
      @NonNull NoScrollViewPager viewPager, @NonNull NoScrollViewPager viewPager3) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomNav3 = bottomNav3;
    this.pageTitle = pageTitle;
    this.viewPager = viewPager;
    this.viewPager3 = viewPager3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the com.garsavik.sucash R class, while the child ids come from
    // com.pelrorex.health R. Inflating detached and then adding by hand returns the new root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      // findChildViewById searches inside the root's children, so these views need not be direct
      // children of the root.
      BottomNavView bottomNav = (BottomNavView) ViewBindings.findChildViewById(rootView, R.id.bottom_nav);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_nav3;
      BottomNavView bottomNav3 = (BottomNavView) ViewBindings.findChildViewById(rootView, R.id.bottom_nav3);
      if (bottomNav3 == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.pageTitle);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_container);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_container3;
      NoScrollViewPager viewPager3 = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_container3);
      if (viewPager3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type fails this cast.
      return new MainActivityBinding((LinearLayout) rootView, bottomNav, bottomNav3, pageTitle,
          viewPager, viewPager3);
    }
    // For example, if only vp_container3 is absent, the four earlier lookups pass and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
