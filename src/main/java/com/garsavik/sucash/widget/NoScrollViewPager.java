/*
 * Lets a flag switch off finger paging while keeping the pager otherwise unchanged; the flag is
 * read on every touch event, so it can be flipped at any time.
 */
package com.garsavik.sucash.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages can be turned off from swiping, so only setCurrentItem changes them.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With noScroll set this never intercepts, so child views keep receiving their touches.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while noScroll is set stops the pager from consuming drags, so no swipe
        // can move it.
        return !noScroll && super.onTouchEvent(ev);
    }
}
