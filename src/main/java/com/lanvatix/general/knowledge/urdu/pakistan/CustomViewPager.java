/*
 * A ViewPager whose user swiping can be switched off at run time; while the flag is set, both
 * touch hooks report the event as unhandled and never reach the pager's own drag logic.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private Boolean swipeDisabled = false;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The value must not be null, because both touch methods unbox it in a ternary.
     */
    public void setSwipeDisabled(Boolean isDisabled) {
        swipeDisabled = isDisabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeDisabled ? false : super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeDisabled ? false : super.onTouchEvent(event);
    }

}
