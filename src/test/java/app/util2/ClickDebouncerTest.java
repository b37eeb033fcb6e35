/*
 * Checks ClickDebouncer's refusal of repeat clicks, globally and per key.
 */
package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClickDebouncerTest {

    @Test
    public void secondClickInsideTheWindowIsRefused() throws InterruptedException {
        // Debounce state outlives a test, so sleeping 900 ms first clears any earlier call and
        // then shows the window is shorter than that.
        Thread.sleep(900);
        assertFalse(ClickDebouncer.isRapidClick());
        assertTrue(ClickDebouncer.isRapidClick());
        Thread.sleep(900);
        assertFalse(ClickDebouncer.isRapidClick());
    }

    @Test
    public void keysAreDebouncedApart() {
        // Each key keeps its own last-click time: a different key in between does not reset
        // heartrate_record.
        assertFalse(ClickDebouncer.isRapidClickForKey("heartrate_record"));
        assertFalse(ClickDebouncer.isRapidClickForKey("blood_pressure_record"));
        assertTrue(ClickDebouncer.isRapidClickForKey("heartrate_record"));
    }
}
