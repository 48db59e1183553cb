/*
 * A ViewPager whose height follows the child at the current item index, capped at 80% of the
 * screen height, and which ignores touch paging unless scrolling is enabled. onMeasure first
 * measures that child with the pager's own specs, then measureHeight chooses a height from the
 * height spec mode.
 */
package com.selveria.componenttrade.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.selveria.componenttrade.R;

public class AutoHeightViewPager extends ViewPager {
    /**
     * Starts as false, so a pager built in code without attributes ignores swipes until
     * setScrollable(true) is called.
     */
    private boolean scrollable = false;

    public AutoHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoTouchScrollViewpager);
        // If the attribute is missing, the value falls back to false and touch paging stays off.
        scrollable = a.getBoolean(R.styleable.NoTouchScrollViewpager_h_is_touch_scroll, false);
        a.recycle();
    }

    /**
     * 获得ViewPager当前页的高度
     * @param heightMeasureSpec 布局参数
     * @param view 当前页
     * @return 当前高度
     */
    private int measureHeight(int heightMeasureSpec, View view) {
        int result = 0;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For wrap or unspecified heights, the child's measured height is used, or 0 with no
        // child; AT_MOST also clamps it, so a 900 px child under AT_MOST 600 gives 600. EXACTLY
        // keeps the spec size.
        if (heightMode != MeasureSpec.EXACTLY) {
            result = view != null ? view.getMeasuredHeight() : 0;
            if (heightMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, heightSize);
            }
        } else {
            result = heightSize;
        }
        return result;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to the children instead of claiming them for paging.
        if (!scrollable) {
            return false;
        }
        try {
            // An exception from the superclass is printed, and the touch is treated as not
            // intercepted.
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 重写onMeasure，实现高度包裹当前页
     * @param widthMeasureSpec 布局参数
     * @param heightMeasureSpec 布局参数
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取当前页
        View child = getChildAt(getCurrentItem());
        if (child != null) {
            //测量当前页
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int height = measureHeight(heightMeasureSpec, child);
        // On a 2000 px screen the cap is 1600 px; even an EXACTLY height above that is cut to
        // 1600.
        int max = (int) ( ScreenUtils.getScreenHeight() * 0.8);//最大高度为整个屏幕的80%
        setMeasuredDimension(getMeasuredWidth(), Math.min(height, max));
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, the pager does not consume the touch, so dragging does not change
        // pages.
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
