/*
 * Holds typed references to every id-carrying child of the fragment_record_sport_chart layout:
 * three guidelines, a line chart and a pie chart from the MPAndroidChart library, one icon, ten
 * text views and five plain views. The inflate overloads inflate the layout detached from any
 * parent, add it to the parent when asked, and pass the root to bind. bind resolves the twenty-one
 * children in a fixed order, stops at the first one that is null and throws naming it. The holder
 * is therefore built only when every field is set. The fields are public and final, so callers
 * read them directly after binding.
 */
package com.garsavik.sucash.databinding;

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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.garsavik.sucash.R;

public final class FragmentRecordSportChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing; siblings constrain to it, so moving
   * it through this reference shifts those siblings.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  /**
   * An MPAndroidChart LineChart; bind assigns the lookup to this type, so the element under this
   * id must be a LineChart or a subclass.
   */
  @NonNull
  public final LineChart heartLineChart;

  @NonNull
  public final ImageView ivHeartRateIcon;

  /**
   * Same library as heartLineChart; the element under this id must be a PieChart for bind's
   * implicit cast to succeed.
   */
  @NonNull
  public final PieChart pieChartSportDetail;

  @NonNull
  public final TextView tvAerobicEnduranceTime;

  @NonNull
  public final TextView tvAnaerobicEnduranceTime;

  @NonNull
  public final TextView tvAvgHeartRate;

  @NonNull
  public final TextView tvGreaseBurningTime;

  @NonNull
  public final TextView tvHeartRateKey;

  @NonNull
  public final TextView tvHighHeartRate;

  @NonNull
  public final TextView tvHighHeartRateKey;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvLowHearRate;

  @NonNull
  public final TextView tvWarmUp;

  /**
   * Typed only as View, so any view class under this id satisfies bind; code that needs a more
   * specific type has to cast it itself.
   */
  @NonNull
  public final View vLabelCircle1;

  @NonNull
  public final View vLabelCircle2;

  @NonNull
  public final View vLabelCircle3;

  @NonNull
  public final View vLabelCircle4;

  @NonNull
  public final View vLabelCircle5;

  private FragmentRecordSportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline4,
      @NonNull LineChart heartLineChart, @NonNull ImageView ivHeartRateIcon,
      @NonNull PieChart pieChartSportDetail, @NonNull TextView tvAerobicEnduranceTime,
      @NonNull TextView tvAnaerobicEnduranceTime, @NonNull TextView tvAvgHeartRate,
      @NonNull TextView tvGreaseBurningTime, @NonNull TextView tvHeartRateKey,
      @NonNull TextView tvHighHeartRate, @NonNull TextView tvHighHeartRateKey,
      @NonNull TextView tvLimitTime, @NonNull TextView tvLowHearRate, @NonNull TextView tvWarmUp,
      @NonNull View vLabelCircle1, @NonNull View vLabelCircle2, @NonNull View vLabelCircle3,
      @NonNull View vLabelCircle4, @NonNull View vLabelCircle5) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.heartLineChart = heartLineChart;
    this.ivHeartRateIcon = ivHeartRateIcon;
    this.pieChartSportDetail = pieChartSportDetail;
    this.tvAerobicEnduranceTime = tvAerobicEnduranceTime;
    this.tvAnaerobicEnduranceTime = tvAnaerobicEnduranceTime;
    this.tvAvgHeartRate = tvAvgHeartRate;
    this.tvGreaseBurningTime = tvGreaseBurningTime;
    this.tvHeartRateKey = tvHeartRateKey;
    this.tvHighHeartRate = tvHighHeartRate;
    this.tvHighHeartRateKey = tvHighHeartRateKey;
    this.tvLimitTime = tvLimitTime;
    this.tvLowHearRate = tvLowHearRate;
    this.tvWarmUp = tvWarmUp;
    this.vLabelCircle1 = vLabelCircle1;
    this.vLabelCircle2 = vLabelCircle2;
    this.vLabelCircle3 = vLabelCircle3;
    this.vLabelCircle4 = vLabelCircle4;
    this.vLabelCircle5 = vLabelCircle5;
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
    // Inflating with the parent but without attaching keeps the parent's layout params and returns
    // this layout's own root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_record_sport_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordSportChartBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    // Ids mix this package's R and com.pelrorex.health.R. Each must be the id the inflated layout
    // really assigns; otherwise that lookup returns null and bind throws naming it.
    missingId: {
      // The guidelines are checked first, so a layout without guideline1 fails here before any
      // chart or text view is looked up.
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      // The assignment casts the lookup to LineChart, so a different view class under this id
      // throws ClassCastException instead of reaching the null check.
      id = com.pelrorex.health.R.id.heartLineChart;
      LineChart heartLineChart = rootView.findViewById(id);
      if (heartLineChart == null) {
        break missingId;
      }

      id = R.id.ivHeartRateIcon;
      ImageView ivHeartRateIcon = rootView.findViewById(id);
      if (ivHeartRateIcon == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.pieChartSportDetail;
      PieChart pieChartSportDetail = rootView.findViewById(id);
      if (pieChartSportDetail == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvAerobicEnduranceTime;
      TextView tvAerobicEnduranceTime = rootView.findViewById(id);
      if (tvAerobicEnduranceTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvAnaerobicEnduranceTime;
      TextView tvAnaerobicEnduranceTime = rootView.findViewById(id);
      if (tvAnaerobicEnduranceTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvAvgHeartRate;
      TextView tvAvgHeartRate = rootView.findViewById(id);
      if (tvAvgHeartRate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvGreaseBurningTime;
      TextView tvGreaseBurningTime = rootView.findViewById(id);
      if (tvGreaseBurningTime == null) {
        break missingId;
      }

      id = R.id.tvHeartRateKey;
      TextView tvHeartRateKey = rootView.findViewById(id);
      if (tvHeartRateKey == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvHighHeartRate;
      TextView tvHighHeartRate = rootView.findViewById(id);
      if (tvHighHeartRate == null) {
        break missingId;
      }

      id = R.id.tvHighHeartRateKey;
      TextView tvHighHeartRateKey = rootView.findViewById(id);
      if (tvHighHeartRateKey == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvLimitTime;
      TextView tvLimitTime = rootView.findViewById(id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvLowHearRate;
      TextView tvLowHearRate = rootView.findViewById(id);
      if (tvLowHearRate == null) {
        break missingId;
      }

      id = com.pelrorex.health.R.id.tvWarmUp;
      TextView tvWarmUp = rootView.findViewById(id);
      if (tvWarmUp == null) {
        break missingId;
      }

      // The five label views close the sequence, so a missing vLabelCircle id is reported only
      // when every earlier id resolved.
      id = R.id.vLabelCircle1;
      View vLabelCircle1 = rootView.findViewById(id);
      if (vLabelCircle1 == null) {
        break missingId;
      }

      id = R.id.vLabelCircle2;
      View vLabelCircle2 = rootView.findViewById(id);
      if (vLabelCircle2 == null) {
        break missingId;
      }

      id = R.id.vLabelCircle3;
      View vLabelCircle3 = rootView.findViewById(id);
      if (vLabelCircle3 == null) {
        break missingId;
      }

      id = R.id.vLabelCircle4;
      View vLabelCircle4 = rootView.findViewById(id);
      if (vLabelCircle4 == null) {
        break missingId;
      }

      id = R.id.vLabelCircle5;
      View vLabelCircle5 = rootView.findViewById(id);
      if (vLabelCircle5 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; same-typed neighbours such as
      // the ten TextViews would still compile if two were swapped, and the fields would then point
      // at the wrong views.
      return new FragmentRecordSportChartBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline4, heartLineChart, ivHeartRateIcon, pieChartSportDetail, tvAerobicEnduranceTime,
          tvAnaerobicEnduranceTime, tvAvgHeartRate, tvGreaseBurningTime, tvHeartRateKey,
          tvHighHeartRate, tvHighHeartRateKey, tvLimitTime, tvLowHearRate, tvWarmUp,
          vLabelCircle1, vLabelCircle2, vLabelCircle3, vLabelCircle4, vLabelCircle5);
    }
    // id is left at whichever lookup failed; Resources.getResourceName expands it into the full
    // resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
