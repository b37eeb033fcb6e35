/*
 * Checks how RulerSelectView turns a selected value into the tick number and value it passes to
 * its listener, which the fields below record. In all three rulers the traced rule is number =
 * (value ÷ third argument − minimum) × fourth argument. Values outside the range are clamped to
 * the minimum or maximum times the third argument.
 */
package com.garsavik.sucash.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulerSelectViewTest {
    private RulerSelectView ruler;
    private int number;
    private float value;

    @Before
    public void setUp() {
        ruler = new RulerSelectView(RuntimeEnvironment.getApplication());
        ruler.setRulerSelectChangeListener((view, selectedNumber, selectedValue) -> {
            number = selectedNumber;
            value = selectedValue;
        });
    }

    @Test
    public void sleepRulerGivesHoursInTenths() {
        ruler.initRuler(1f, 12f, 1, 10, 10);
        ruler.setSelectedValue(7.5f);
        assertEquals(65, number);
        assertEquals(7.5f, value, 0f);
    }

    @Test
    public void stepRulerIsScaledAndKeptInRange() {
        ruler.initRuler(1f, 50f, 1000, 5, 10);
        ruler.setSelectedValue(10000f);
        assertEquals(45, number);
        assertEquals(10000f, value, 0f);
        // 0 is below 1 × 1000, so the selection is raised to the minimum: tick 0, value 1000.
        ruler.setSelectedValue(0f);
        assertEquals(0, number);
        assertEquals(1000f, value, 0f);
        ruler.setSelectedValue(90000f);
        assertEquals(50000f, value, 0f);
    }

    @Test
    public void draggingLeftByThreeTicksAddsThreeTicks() {
        ruler.initRuler(1f, 10f, 10, 10, 10);
        ruler.setSelectedValue(80f);
        // Ten dp in pixels, the spacing the test assumes between ticks.
        float tick = 10 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        ruler.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, 10f, 0));
        // A drag three spacings to the left moves from tick 70 (value 80) to tick 73, reported as
        // (1 + 73 ÷ 10) × 10 = 83.
        ruler.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300f - 3 * tick, 10f, 0));
        ruler.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300f - 3 * tick, 10f, 0));
        assertEquals(73, number);
        assertEquals(83f, value, 0f);
    }
}
