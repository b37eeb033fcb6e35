package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.health.R;
import com.garsavik.sucash.widget.NoScrollViewPager;
import com.garsavik.sucash.widget.nav.BottomNavView;

/**
 * Holds the views of activity_main, which has two bottom navigation bars and two pagers. Every one
 * of them is required by bind.
 */
public final class MainActivityBinding implements s1.C3_2 {
  @D4.o9_2
  public final LinearLayout rootView;

  @D4.o9_2
  public final BottomNavView bottomNav;

  @D4.o9_2
  public final BottomNavView bottomNav3;

  @D4.o9_2
  public final TextView pageTitle;

  @D4.o9_2
  public final NoScrollViewPager viewPager;

  @D4.o9_2
  public final NoScrollViewPager viewPager3;

  public MainActivityBinding(@D4.o9_2 LinearLayout rootView, @D4.o9_2 BottomNavView bottomNav,
      @D4.o9_2 BottomNavView bottomNav3, @D4.o9_2 TextView pageTitle,
      @D4.o9_2 NoScrollViewPager viewPager, @D4.o9_2 NoScrollViewPager viewPager3) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomNav3 = bottomNav3;
    this.pageTitle = pageTitle;
    this.viewPager = viewPager;
    this.viewPager3 = viewPager3;
  }

  @Override
  @D4.o9_2
  public LinearLayout A1() {
    return rootView;
  }

  @D4.o9_2
  public static MainActivityBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @D4.o9_2
  public static MainActivityBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    // The layout comes from the com.garsavik.sucash R class, while the child ids come from
    // com.pelrorex.health R. Inflating detached and then adding by hand returns the new root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @D4.o9_2
  public static MainActivityBinding bind(@D4.o9_2 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block with id left at that view. Later views are not checked.
    missingId: {
      id = R.ResourceIds.bottom_nav;
      BottomNavView bottomNav = (BottomNavView) s1.D4_2.A1(rootView, R.ResourceIds.bottom_nav);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.ResourceIds.bottom_nav3;
      BottomNavView bottomNav3 = (BottomNavView) s1.D4_2.A1(rootView, R.ResourceIds.bottom_nav3);
      if (bottomNav3 == null) {
        break missingId;
      }

      id = R.ResourceIds.pageTitle;
      TextView pageTitle = (TextView) s1.D4_2.A1(rootView, R.ResourceIds.pageTitle);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.vp_container;
      NoScrollViewPager viewPager = (NoScrollViewPager) s1.D4_2.A1(rootView, R.ResourceIds.vp_container);
      if (viewPager == null) {
        break missingId;
      }

      id = R.ResourceIds.vp_container3;
      NoScrollViewPager viewPager3 = (NoScrollViewPager) s1.D4_2.A1(rootView, R.ResourceIds.vp_container3);
      if (viewPager3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new MainActivityBinding((LinearLayout) rootView, bottomNav, bottomNav3, pageTitle,
          viewPager, viewPager3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
