/*
 * Supplies a wheel picker with the integers from min to max inclusive, mapping each position to a
 * value by its offset from min.
 */
package app.ui.adapter;

import com.wu.pickerview.adapter.WheelAdapter;

public class IntRange implements WheelAdapter<Integer> {
    // min value
    public final int min;
    // max value
    public final int max;

    /**
     * Takes max first, then min.
     */
    public IntRange(int max, int min) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        // Inclusive count: min 1 and max 12 gives 12 items.
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        return min + index;
    }

    @Override
    public int indexOf(Integer item) {
        return item - min;
    }
}
