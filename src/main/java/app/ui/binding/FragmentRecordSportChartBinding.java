/*
 * Wraps fragment_record_sport_chart in a ViewBinding: a ConstraintLayout holding a LineChart and a
 * PieChart from the charting library, an ImageView, ten TextViews, five plain label views and
 * three Guidelines. inflate creates the tree and passes its root to bind. bind looks up all
 * twenty-one children one at a time, in a fixed order that differs from the field order, and
 * either builds the binding or throws, naming the first id not found. The layout id and some view
 * ids come from the imported R class; other view ids come from a second, fully qualified R class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.garsavik.sucash.R;

public final class FragmentRecordSportChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aerobicTimeText;

  @NonNull
  public final TextView anaerobicTimeText;

  @NonNull
  public final TextView avgHeartRateText;

  /**
   * The five label views are typed as plain View, so reaching widget-specific methods through
   * these fields needs a cast.
   */
  @NonNull
  public final View labelCircle1;

  @NonNull
  public final View labelCircle2;

  @NonNull
  public final View labelCircle3;

  @NonNull
  public final View labelCircle4;

  @NonNull
  public final View labelCircle5;

  @NonNull
  public final LineChart heartRateChart;

  @NonNull
  public final ImageView heartRateIcon;

  @NonNull
  public final PieChart sportPieChart;

  @NonNull
  public final TextView fatBurnTimeText;

  @NonNull
  public final TextView heartRateKeyText;

  @NonNull
  public final TextView highHeartRateText;

  @NonNull
  public final TextView highHeartRateKeyText;

  @NonNull
  public final TextView limitTimeText;

  @NonNull
  public final TextView lowHeartRateText;

  /**
   * Only guideline1, guideline2 and guideline4 are held; bind looks up exactly these three
   * guideline ids and no others.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView warmUpText;

  /**
   * The parameter order matches the order of lookups in bind, not the field order: guidelines,
   * then chart, icon and pie chart, then the ten TextViews, then the five label views. Ten
   * TextView and five View parameters share types, so a misplaced argument still compiles and
   * binds the wrong view.
   */
  public FragmentRecordSportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline4, @NonNull LineChart heartRateChart,
      @NonNull ImageView heartRateIcon, @NonNull PieChart sportPieChart,
      @NonNull TextView aerobicTimeText, @NonNull TextView anaerobicTimeText,
      @NonNull TextView avgHeartRateText, @NonNull TextView fatBurnTimeText,
      @NonNull TextView heartRateKeyText, @NonNull TextView highHeartRateText,
      @NonNull TextView highHeartRateKeyText, @NonNull TextView limitTimeText,
      @NonNull TextView lowHeartRateText, @NonNull TextView warmUpText,
      @NonNull View labelCircle1, @NonNull View labelCircle2, @NonNull View labelCircle3,
      @NonNull View labelCircle4, @NonNull View labelCircle5) {
    this.rootView = rootView;
    this.aerobicTimeText = aerobicTimeText;
    this.anaerobicTimeText = anaerobicTimeText;
    this.avgHeartRateText = avgHeartRateText;
    this.labelCircle1 = labelCircle1;
    this.labelCircle2 = labelCircle2;
    this.labelCircle3 = labelCircle3;
    this.labelCircle4 = labelCircle4;
    this.labelCircle5 = labelCircle5;
    this.heartRateChart = heartRateChart;
    this.heartRateIcon = heartRateIcon;
    this.sportPieChart = sportPieChart;
    this.fatBurnTimeText = fatBurnTimeText;
    this.heartRateKeyText = heartRateKeyText;
    this.highHeartRateText = highHeartRateText;
    this.highHeartRateKeyText = highHeartRateKeyText;
    this.limitTimeText = limitTimeText;
    this.lowHeartRateText = lowHeartRateText;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.warmUpText = warmUpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordSportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordSportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id here comes from the imported R class, the same one used for the guideline,
    // icon, key-text and label ids below.
    View root = inflater.inflate(R.layout.fragment_record_sport_chart, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordSportChartBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // A break skips every later lookup, so the lookup order decides which id is reported. If both
    // guideline2 and tvWarmUp are missing, only guideline2 is named, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // This id, and several below, resolve through com.pelrorex.health.R rather than the imported
      // R. Each lookup uses the id of whichever class is named.
      id = com.pelrorex.health.R.id.heartLineChart;
      // findChildViewById is generic, so if the view at this id is not a LineChart, the assignment
      // throws ClassCastException rather than reaching the named-id error.
      LineChart heartRateChart = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChart == null) {
        break missingId;
      }

      id = R.id.ivHeartRateIcon;
      ImageView heartRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartRateIcon == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.pieChartSportDetail;
      // The same typed assignment applies here: the view at this id must be a PieChart.
      PieChart sportPieChart = ViewBindings.findChildViewById(rootView, id);
      if (sportPieChart == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvAerobicEnduranceTime;
      TextView aerobicTimeText = ViewBindings.findChildViewById(rootView, id);
      if (aerobicTimeText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvAnaerobicEnduranceTime;
      TextView anaerobicTimeText = ViewBindings.findChildViewById(rootView, id);
      if (anaerobicTimeText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvAvgHeartRate;
      TextView avgHeartRateText = ViewBindings.findChildViewById(rootView, id);
      if (avgHeartRateText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvGreaseBurningTime;
      TextView fatBurnTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fatBurnTimeText == null) {
        break missingId;
      }

      // This id and tvHighHeartRateKey below come from the imported R, unlike the TextView lookups
      // around them. Each line only compiles if its id exists in the R class that line names.
      id = R.id.tvHeartRateKey;
      TextView heartRateKeyText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateKeyText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvHighHeartRate;
      TextView highHeartRateText = ViewBindings.findChildViewById(rootView, id);
      if (highHeartRateText == null) {
        break missingId;
      }

      id = R.id.tvHighHeartRateKey;
      TextView highHeartRateKeyText = ViewBindings.findChildViewById(rootView, id);
      if (highHeartRateKeyText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvLimitTime;
      TextView limitTimeText = ViewBindings.findChildViewById(rootView, id);
      if (limitTimeText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvLowHearRate;
      TextView lowHeartRateText = ViewBindings.findChildViewById(rootView, id);
      if (lowHeartRateText == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvWarmUp;
      TextView warmUpText = ViewBindings.findChildViewById(rootView, id);
      if (warmUpText == null) {
        break missingId;
      }

      // The five label views are looked up last. A missing label circle is therefore reported only
      // when every chart, icon and text view has already been found.
      id = R.id.vLabelCircle1;
      View labelCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (labelCircle1 == null) {
        break missingId;
      }

      id = R.id.vLabelCircle2;
      View labelCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (labelCircle2 == null) {
        break missingId;
      }

      id = R.id.vLabelCircle3;
      View labelCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (labelCircle3 == null) {
        break missingId;
      }

      id = R.id.vLabelCircle4;
      View labelCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (labelCircle4 == null) {
        break missingId;
      }

      id = R.id.vLabelCircle5;
      View labelCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (labelCircle5 == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the field order. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentRecordSportChartBinding((ConstraintLayout) rootView, guideline1,
          guideline2, guideline4, heartRateChart, heartRateIcon, sportPieChart, aerobicTimeText,
          anaerobicTimeText, avgHeartRateText, fatBurnTimeText, heartRateKeyText,
          highHeartRateText, highHeartRateKeyText, limitTimeText, lowHeartRateText, warmUpText,
          labelCircle1, labelCircle2, labelCircle3, labelCircle4, labelCircle5);
    }
    // For example, if tvAvgHeartRate alone is missing, id still holds that id, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
