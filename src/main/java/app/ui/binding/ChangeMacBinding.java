/*
 * Holds typed references to a ConstraintLayout root, a TextView button and an EditText for a MAC
 * address. inflate always inflates without attaching, optionally adds the root to the parent
 * itself, then passes it to bind. bind looks up each child by id and builds the holder. If a child
 * is absent, it throws a NullPointerException naming the missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrorex.health.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangeMacBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView button;

  @androidx.annotation.NonNull
  public final EditText macEditText;

  public ChangeMacBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView button,
      @androidx.annotation.NonNull EditText macEditText) {
    this.rootView = rootView;
    this.button = button;
    this.macEditText = macEditText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChangeMacBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChangeMacBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; attaching
    // happens in the next step.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_change_mac, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChangeMacBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the id just tried. If btn is found but etMac
    // is not, id is R.id.etMac and the message names that resource.
    missingId: {
      id = R.id.btn;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etMac;
      EditText macEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (macEditText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ChangeMacBinding((ConstraintLayout) rootView, button, macEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
