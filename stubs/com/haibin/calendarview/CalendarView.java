// Stand-in for haibin CalendarView (not served by any registry): a month grid that keeps scheme marks per date and reports selection and month changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which keeps no date range; CalendarView calls it for a day
         * outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private int mShownYear, mShownMonth;
    private Calendar mSelected;
    private float mDownX;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelected = today();
        mShownYear = mSelected.getYear();
        mShownMonth = mSelected.getMonth();
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { mSelectListener = listener; }
    public void setOnMonthChangeListener(OnMonthChangeListener listener) { mMonthListener = listener; }
    public int getCurYear() { return today().getYear(); }
    public int getCurMonth() { return today().getMonth(); }

    /** Replaces the marked days; keys are Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes != null ? new HashMap<>(schemes) : new HashMap<String, Calendar>();
        invalidate();
    }

    public void scrollToCurrent() { scrollToCalendar(getCurYear(), getCurMonth(), today().getDay()); }

    public void scrollToCalendar(int year, int month, int day) { scrollToCalendar(year, month, day, false); }

    /** Shows the month of that day and selects it. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        select(day(year, month, day), false);
    }

    private void select(Calendar c, boolean isClick) {
        Calendar marked = mSchemes.get(c.toString());
        if (marked != null) c.setScheme(marked.getScheme());
        mSelected = c;
        if (c.getYear() != mShownYear || c.getMonth() != mShownMonth) {
            mShownYear = c.getYear();
            mShownMonth = c.getMonth();
            if (mMonthListener != null) mMonthListener.onMonthChange(mShownYear, mShownMonth);
        }
        invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(c, isClick);
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(mShownYear, mShownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(mShownYear, mShownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = getWidth() / 7f, ch = getHeight() / 6f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(Math.min(cw, ch) / 3f);
        int first = firstColumn();
        for (int d = 1; d <= daysInMonth(); d++) {
            int cell = first + d - 1;
            float cx = (cell % 7 + 0.5f) * cw, cy = (cell / 7 + 0.5f) * ch;
            Calendar c = day(mShownYear, mShownMonth, d);
            Calendar marked = mSchemes.get(c.toString());
            if (c.equals(mSelected)) {
                mPaint.setColor(0x332565FA);
                canvas.drawCircle(cx, cy, Math.min(cw, ch) / 2.4f, mPaint);
            }
            if (marked != null && marked.getScheme() != null && !marked.getScheme().isEmpty()) {
                mPaint.setColor(0xFFF45E68);
                canvas.drawCircle(cx, cy + ch / 3f, ch / 16f, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(String.valueOf(d), cx, cy + mPaint.getTextSize() / 3f, mPaint);
        }
    }

    /** A tap on a day selects it; a swipe left or right moves a month on or back. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A swipe here must travel over a quarter of the view width and moves exactly one month,
        // without CalendarView's paging animation.
        if (event.getAction() == MotionEvent.ACTION_DOWN) mDownX = event.getX();
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float dx = event.getX() - mDownX;
        if (Math.abs(dx) > getWidth() / 4f) {
            int m = mShownYear * 12 + mShownMonth - 1 + (dx < 0 ? 1 : -1);
            mShownYear = m / 12;
            mShownMonth = m % 12 + 1;
            invalidate();
            if (mMonthListener != null) mMonthListener.onMonthChange(mShownYear, mShownMonth);
            return true;
        }
        int cell = (int) (event.getY() / (getHeight() / 6f)) * 7 + (int) (event.getX() / (getWidth() / 7f));
        int d = cell - firstColumn() + 1;
        if (d >= 1 && d <= daysInMonth()) select(day(mShownYear, mShownMonth, d), true);
        performClick();
        return true;
    }
}
