// Stand-in for MPAndroidChart's Entry (not served by any registry): one x/y point with attached data.
package com.github.mikephil.charting.data;

public class Entry {
    private float x, y;
    private Object mData;

    public Entry(float x, float y) { this.x = x; this.y = y; }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public Object getData() { return mData; }
    public void setData(Object data) { mData = data; }
}
