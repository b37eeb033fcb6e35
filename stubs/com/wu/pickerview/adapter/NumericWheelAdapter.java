// Stand-in for the pickerview library's NumericWheelAdapter (not served by any registry): the whole numbers from minValue to maxValue.
package com.wu.pickerview.adapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int minValue, maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override public int getItemsCount() { return maxValue - minValue + 1; }
    @Override public Integer getItem(int index) { return index >= 0 && index < getItemsCount() ? minValue + index : 0; }
    @Override public int indexOf(Integer item) { return item - minValue; }
}
