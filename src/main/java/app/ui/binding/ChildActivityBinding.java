package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garsavik.sucash.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Shell layout with a frame container for content and an included white toolbar. Both are
 * required.
 */
public final class ChildActivityBinding implements ViewBinding {
  @annotation.NonNull
  public final LinearLayout rootView;

  @annotation.NonNull
  public final FrameLayout frameContainer;

  @annotation.NonNull
  public final ToolbarWhiteBinding toolbarBinding;

  public ChildActivityBinding(@annotation.NonNull LinearLayout rootView,
      @annotation.NonNull FrameLayout frameContainer, @annotation.NonNull ToolbarWhiteBinding toolbarBinding) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static ChildActivityBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static ChildActivityBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the inflated view as the returned root while the parent still
    // supplies layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static ChildActivityBinding bind(@annotation.NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The toolbar is an included layout, found by its include id. If it is missing, this method
      // throws with the toolbar id before ToolbarWhiteBinding.bind runs.
      id = com.pelrorex.health.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Whatever ToolbarWhiteBinding.bind throws propagates from here. The throw below covers only
      // frame_container and toolbar.
      ToolbarWhiteBinding toolbarBinding = ToolbarWhiteBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChildActivityBinding((LinearLayout) rootView, frameContainer, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
