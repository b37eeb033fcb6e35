/*
 * Checks IntRange's item count, item order and index lookup for wheel ranges.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntRangeTest {

    @Test
    public void minutesWheelHoldsZeroToFiftyNine() {
        // The arguments are max and then min, and item i is min + i: (59, 0) gives 60 items from 0
        // to 59, so indexOf(30) is 30.
        IntRange minutes = new IntRange(59, 0);
        assertEquals(60, minutes.getItemsCount());
        assertEquals(Integer.valueOf(0), minutes.getItem(0));
        assertEquals(Integer.valueOf(59), minutes.getItem(minutes.getItemsCount() - 1));
        assertEquals(30, minutes.indexOf(30));
    }

    @Test
    public void itemsStartAtMin() {
        // With min 1, index is value minus 1: (12, 1) holds 1 to 12 and indexOf(1) is 0.
        IntRange months = new IntRange(12, 1);
        assertEquals(12, months.getItemsCount());
        assertEquals(Integer.valueOf(1), months.getItem(0));
        assertEquals(Integer.valueOf(12), months.getItem(11));
        assertEquals(0, months.indexOf(1));
    }
}
