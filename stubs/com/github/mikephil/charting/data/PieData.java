// Stand-in for MPAndroidChart's PieData (not served by any registry).
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) { addDataSet(dataSet); }
}
