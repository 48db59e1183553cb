// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by a registry): turns pager
// scroll events into per-tab enter/leave/select callbacks.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class NavigatorHelper {
    private int mTotalCount;
    private int mCurrentIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private OnNavigatorScrollListener mListener;

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        mListener = listener;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
        if (mCurrentIndex >= totalCount) {
            mCurrentIndex = Math.max(0, totalCount - 1);
        }
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener == null || mTotalCount == 0) {
            return;
        }
        // Swiping from tab position to position + 1: the first leaves and the second enters by the offset.
        if (position >= 0 && position < mTotalCount) {
            // leftToRight is always true in this stub; the library's helper works out the
            // direction from how the scroll offset changes between calls.
            mListener.onLeave(position, mTotalCount, positionOffset, true);
        }
        if (position + 1 < mTotalCount) {
            mListener.onEnter(position + 1, mTotalCount, positionOffset, true);
        }
    }

    public void onPageSelected(int position) {
        int previous = mCurrentIndex;
        mCurrentIndex = position;
        if (mListener == null) {
            return;
        }
        boolean leftToRight = position >= previous;
        // Each selection resends onDeselected to every other tab, whereas the library skips tabs
        // that are already deselected.
        for (int i = 0; i < mTotalCount; i++) {
            if (i == position) {
                mListener.onEnter(i, mTotalCount, 1f, leftToRight);
                mListener.onSelected(i, mTotalCount);
            } else {
                mListener.onLeave(i, mTotalCount, 1f, leftToRight);
                mListener.onDeselected(i, mTotalCount);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }
}
