// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by a registry): pages through the
// banners its adapter gives (ViewPager2), turns to the next page every interval while its lifecycle is
// resumed (back to the first after the last), and draws a row of page marks (the checked one wider)
// at the bottom.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> mAdapter;
    private int mInterval = 3000;
    private boolean mResumed = true;
    private int mIndicatorHeight = 6;
    private int mSliderGap = 6;
    private int mNormalWidth = 6;
    private int mCheckedWidth = 6;
    private int mMarginBottom = 12;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = getPageCount();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        return this;
    }

    /** The banner turns only while this lifecycle is resumed, and stops for good when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mSliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mNormalWidth = normalWidth;
        mCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mMarginBottom = bottom;
        return this;
    }

    /** Shows these banners from the first page on. */
    public void create(List<? extends T> data) {
        if (mAdapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        mAdapter.setData(data);
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    /** Shows these banners, staying on the current page where it still exists. */
    public void refreshData(List<? extends T> data) {
        if (mAdapter == null) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        mAdapter.setData(data);
        if (current < getPageCount()) {
            mViewPager.setCurrentItem(current, false);
        }
        startLoop();
        invalidate();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    private int getPageCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private void startLoop() {
        mHandler.removeCallbacks(mTurn);
        if (mResumed && getPageCount() > 1) {
            mHandler.postDelayed(mTurn, mInterval);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mResumed = true;
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mResumed = false;
        mHandler.removeCallbacks(mTurn);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mResumed = false;
        mHandler.removeCallbacks(mTurn);
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getPageCount();
        if (count <= 1) {
            return;
        }
        int checked = mViewPager.getCurrentItem();
        int total = mNormalWidth * (count - 1) + mCheckedWidth + mSliderGap * (count - 1);
        float left = (getWidth() - total) / 2f;
        float bottom = getHeight() - mMarginBottom;
        for (int i = 0; i < count; i++) {
            int width = i == checked ? mCheckedWidth : mNormalWidth;
            mPaint.setColor(i == checked ? Color.WHITE : Color.GRAY);
            float radius = mIndicatorHeight / 2f;
            canvas.drawRoundRect(left, bottom - mIndicatorHeight, left + width, bottom, radius, radius, mPaint);
            left += width + mSliderGap;
        }
    }
}
