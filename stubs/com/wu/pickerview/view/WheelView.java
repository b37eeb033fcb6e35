// Stand-in for the pickerview library's WheelView (not served by any registry): a vertical wheel of adapter items that a drag turns; reports the item it stops on.
package com.wu.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.callback.IntCallback;

import com.wu.pickerview.adapter.WheelAdapter;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private IntCallback mListener;
    private DividerType mDividerType = DividerType.FILL;
    private String mLabel;
    private boolean mCyclic = true;
    private int mCurrentItem, mItemsVisibleCount = 7;
    private int mTextColorCenter = 0xFF2A2A2A, mTextColorOut = 0xFFA8A8A8, mDividerColor = 0xFFD5D5D5;
    private float mTextSize, mLineSpacingMultiplier = 1.6f, mOffset, mLastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 20 * getResources().getDisplayMetrics().scaledDensity;
    }

    public WheelAdapter<?> getAdapter() { return mAdapter; }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    /** The selected index, kept inside the adapter's items. */
    public int getCurrentItem() {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        if (count <= 0) return Math.max(mCurrentItem, 0);
        return mCyclic ? ((mCurrentItem % count) + count) % count : Math.max(0, Math.min(mCurrentItem, count - 1));
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        mOffset = 0f;
        invalidate();
    }

    public void setOnItemSelectedListener(IntCallback listener) { mListener = listener; }
    public void setCyclic(boolean cyclic) { mCyclic = cyclic; invalidate(); }
    public void setLabel(String label) { mLabel = label; }
    public int getItemsVisibleCount() { return mItemsVisibleCount; }
    public void setItemsVisibleCount(int count) { mItemsVisibleCount = count % 2 == 0 ? count + 1 : count; requestLayout(); }
    public void setTextColorCenter(int color) { mTextColorCenter = color; }
    public void setTextColorOut(int color) { mTextColorOut = color; }
    public void setDividerColor(int color) { mDividerColor = color; }
    public DividerType getDividerType() { return mDividerType; }
    public void setDividerType(DividerType type) { mDividerType = type; }
    public void setLineSpacingMultiplier(float multiplier) { mLineSpacingMultiplier = multiplier; }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mTextSize = size * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
    }

    /** Ends a drag where it is, on the nearest item. */
    public void stopScroll() { settle(); }

    private float itemHeight() { return mTextSize * mLineSpacingMultiplier; }

    private String itemText(int index) {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        if (count <= 0) return null;
        if (mCyclic) index = ((index % count) + count) % count;
        else if (index < 0 || index >= count) return null;
        return String.valueOf(mAdapter.getItem(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * mItemsVisibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight(), cy = getHeight() / 2f;
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        int current = getCurrentItem();
        for (int k = -mItemsVisibleCount / 2 - 1; k <= mItemsVisibleCount / 2 + 1; k++) {
            String text = itemText(current + k);
            if (text == null) continue;
            boolean center = k == 0;
            if (center && mLabel != null) text = text + mLabel;
            mPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            // Items are drawn flat at equal spacing, whereas the library's WheelView curves the
            // outer items as on a turning drum.
            canvas.drawText(text, getWidth() / 2f, cy + k * h + mOffset + mTextSize / 3f, mPaint);
        }
        mPaint.setColor(mDividerColor);
        float half = mDividerType == DividerType.WRAP ? mPaint.measureText(String.valueOf(itemText(current))) : getWidth() / 2f;
        canvas.drawLine(getWidth() / 2f - half, cy - h / 2f, getWidth() / 2f + half, cy - h / 2f, mPaint);
        canvas.drawLine(getWidth() / 2f - half, cy + h / 2f, getWidth() / 2f + half, cy + h / 2f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                int before = mCurrentItem;
                while (mOffset > itemHeight() / 2f && (mCyclic || mCurrentItem > 0)) { mCurrentItem--; mOffset -= itemHeight(); }
                while (mOffset < -itemHeight() / 2f && (mCyclic || mAdapter == null || mCurrentItem < mAdapter.getItemsCount() - 1)) { mCurrentItem++; mOffset += itemHeight(); }
                if (before != mCurrentItem) mCurrentItem = getCurrentItem();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release snaps straight to the nearest item, with no fling or easing, unlike
                // the library's WheelView, which keeps turning after a fling and then slides into
                // place.
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void settle() {
        mOffset = 0f;
        invalidate();
        if (mListener != null && mAdapter != null && mAdapter.getItemsCount() > 0) mListener.onSelected(getCurrentItem());
    }
}
