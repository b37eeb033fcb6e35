package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsavik.sucash.R;

/**
 * Binding for activity_test. It exposes only the root and has no child views to look up.
 */
public final class TestActivityBinding implements s1.C3_2 {
  @D4.o9_2
  public final ConstraintLayout rootView;

  public TestActivityBinding(@D4.o9_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @D4.o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @D4.o9_2
  public static TestActivityBinding inflate(@D4.o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @D4.o9_2
  public static TestActivityBinding inflate(@D4.o9_2 LayoutInflater inflater,
      @D4.q7_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @D4.o9_2
  public static TestActivityBinding bind(@D4.o9_2 View rootView) {
    // Only a null root is rejected here. A non-null root that is not a ConstraintLayout throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TestActivityBinding((ConstraintLayout) rootView);
  }
}
