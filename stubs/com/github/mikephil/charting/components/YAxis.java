// Stand-in for MPAndroidChart's YAxis (not served by any registry).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float mSpaceTop = 10f;

    /** Space above the highest value, in percent of the value range. */
    public float getSpaceTop() { return mSpaceTop; }
    public void setSpaceTop(float percent) { mSpaceTop = percent; }
}
