package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrorex.health.R;

import D4.o9_2;
import D4.q7_2;
import s1.C3_2;
import s1.D4_2;

/**
 * Holds the views of fragment_ecg_report. Several field names differ from their ids: ecg_iv is
 * ecgImage, llayout is layout and xltv is xlText, so search by id when tracing these in the
 * layout.
 */
public final class FragmentEcgReportBinding implements C3_2 {
  @o9_2
  public final ConstraintLayout rootView;

  @o9_2
  public final TextView age;

  @o9_2
  public final ImageView ecgImage;

  @o9_2
  public final TextView gender;

  @o9_2
  public final LinearLayout layout;

  @o9_2
  public final TextView measureTime;

  @o9_2
  public final TextView name;

  @o9_2
  public final TextView xlText;

  public FragmentEcgReportBinding(@o9_2 ConstraintLayout rootView, @o9_2 TextView age,
      @o9_2 ImageView ecgImage, @o9_2 TextView gender, @o9_2 LinearLayout layout,
      @o9_2 TextView measureTime, @o9_2 TextView name, @o9_2 TextView xlText) {
    this.rootView = rootView;
    this.age = age;
    this.ecgImage = ecgImage;
    this.gender = gender;
    this.layout = layout;
    this.measureTime = measureTime;
    this.name = name;
    this.xlText = xlText;
  }

  @Override
  @o9_2
  public ConstraintLayout A1() {
    return rootView;
  }

  @o9_2
  public static FragmentEcgReportBinding inflate(@o9_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o9_2
  public static FragmentEcgReportBinding inflate(@o9_2 LayoutInflater inflater,
      @q7_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so bind always receives the inflated
    // view itself. addView does the attaching, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_ecg_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o9_2
  public static FragmentEcgReportBinding bind(@o9_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = D4_2.A1(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ecg_iv;
      ImageView ecgImage = D4_2.A1(rootView, id);
      if (ecgImage == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = D4_2.A1(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.llayout;
      LinearLayout layout = D4_2.A1(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.measureTime;
      TextView measureTime = D4_2.A1(rootView, id);
      if (measureTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = D4_2.A1(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.xltv;
      TextView xlText = D4_2.A1(rootView, id);
      if (xlText == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The root must be a ConstraintLayout for
      // this cast.
      return new FragmentEcgReportBinding((ConstraintLayout) rootView, age, ecgImage, gender, layout,
          measureTime, name, xlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
