/*
 * Builds a MagicIndicator tab strip that shows adapter-supplied titles either as equal-width cells
 * across the screen or as a scrolling row, depending on whether each title's text fits its share
 * of the screen width. Attaching to the indicator, or any adapter data change, rebuilds the whole
 * view tree through init. That rebuild inflates the layout, adds the title views and the
 * indicator, and applies the stored paddings. Pager events go to the NavigatorHelper and the
 * indicator; the helper calls back onEnter, onLeave, onSelected and onDeselected here. Each layout
 * pass recomputes title bounds for the indicator.
 */
package com.selveria.basic.ui.widget.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils

import net.lucode.hackware.magicindicator.NavigatorHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import kotlin.math.min

/**
 * The only constructor takes a Context and a Boolean, with no AttributeSet, so this view can only
 * be created in code and not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ShiftyNavigator(
    context: Context,
    /**
     * 默认首次是是否占满全屏
     */
    var isFirstFullScreen: Boolean = true,
) : FrameLayout(context), IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {
    /**
     * The scroll view and both containers stay null until init inflates the layout; most methods
     * use safe calls so they do nothing before then.
     */
    private var mScrollView: HorizontalScrollView? = null
    private var mTitleContainer: LinearLayout? = null
    private var mIndicatorContainer: LinearLayout? = null
    private var mIndicator: IPagerIndicator? = null
    /**
     * Only reMeasureForSymbolDetail uses this view, to hide it.
     */
    private var llRightArrow: View? = null
    private var mNavigatorHelper: NavigatorHelper? = null
    /**
     * Holds one entry per title index, and onLayout rebuilds it on every pass before handing it to
     * the indicator.
     */
    private val mPositionDataList: ArrayList<PositionData> = ArrayList()
    private var mAdapter: CommonNavigatorAdapter? = null
    /**
     * The paddings are read only in initTitlesAndIndicator, so a new value takes effect at the
     * next rebuild, not at once.
     */
    private var mLeftPadding = 0
    private var mRightPadding = 0
    /**
     * This is the fraction of the scroll view's width at which the current title's centre is
     * placed; 0.5 keeps it centred.
     */
    private var mScrollPivotX = 0.5f
    private var isChange = false
    var isReMeasureFinish = false
    val indicator: LinePagerIndicator?
        get() = mIndicator as LinePagerIndicator?
    private val mObserver = object : DataSetObserver() {
        override fun onChanged() {
            if (isFirstFullScreen) {
                isChange = true
            }
            // The count must be updated before init, because both the title loop and
            // preparePositionData iterate over the helper's totalCount.
            mNavigatorHelper?.totalCount = mAdapter?.count ?: 0
            init()
        }

        override fun onInvalidated() {}
    }

    private fun init() {
        // Clearing first keeps repeated rebuilds from stacking inflated layouts; inflating with
        // this as root attaches the new tree directly.
        removeAllViews()
        val root: View = LayoutInflater.from(context).inflate(R.layout.basic_layout_shifty_navigator_layout, this)
        mScrollView = root.findViewById<View>(R.id.scroll_view) as HorizontalScrollView
        mTitleContainer = root.findViewById<View>(R.id.title_container) as LinearLayout
        mIndicatorContainer = root.findViewById<View>(R.id.indicator_container) as LinearLayout
        initTitlesAndIndicator()
    }

    private fun initTitlesAndIndicator() {
        val params = mTitleContainer?.layoutParams
        params?.width = ScreenUtils.getScreenWidth()
        mTitleContainer?.layoutParams = params
        // The non-null assertion relies on the init block having created the helper before any
        // rebuild can run.
        val count = mNavigatorHelper!!.totalCount
        for (i in 0 until count) {
            val v = mAdapter?.getTitleView(context, i)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // A title that is not a View is skipped, so the container may hold fewer children than
            // totalCount.
            if (v is View) {
                mTitleContainer?.addView(v, lp)
            }
        }
        // With no titles the method returns early, so no indicator is added and no padding is set.
        if ((mTitleContainer?.childCount ?: 0) <= 0) return
        var needScroll = false
        for (i in 0 until (mTitleContainer?.childCount ?: 0)) {
            // Each title must be a ViewGroup whose first child is a TextView; any other shape
            // makes this cast throw.
            val textView = (mTitleContainer?.getChildAt(i) as? ViewGroup)?.getChildAt(0) as TextView
            val titleWidth =
                (textView.paint.measureText(textView.text, 0, textView.text.length) + textView.paddingLeft + textView.paddingRight)
            // For example, on a 1080 px screen with 4 titles each cell is 270 px, so a single
            // title measuring 300 px switches the whole row to scrolling mode.
            if (titleWidth > ScreenUtils.getScreenWidth() / (mTitleContainer?.childCount ?: 1)) {
                needScroll = true
            }
        }
        if (!needScroll) {
            val params = mTitleContainer?.layoutParams
            params?.width = ScreenUtils.getScreenWidth()
            mTitleContainer!!.layoutParams = params
            for (i in 0 until mTitleContainer!!.childCount) {
                val child = mTitleContainer!!.getChildAt(i)
                val layoutParams = child.layoutParams as LinearLayout.LayoutParams
                // A zero width with equal weight splits the screen-wide container evenly among all
                // titles.
                layoutParams.width = 0
                layoutParams.weight = 1.0f
                child.layoutParams = layoutParams
            }
        } else {
            // Wrap-content width lets the row grow past the screen so the HorizontalScrollView can
            // scroll it.
            mTitleContainer!!.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            for (i in 0 until mTitleContainer!!.childCount) {
                val layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                mTitleContainer!!.getChildAt(i).layoutParams = layoutParams
            }
        }
        val indicator: IPagerIndicator? = mAdapter?.getIndicator(context)
        mIndicator = indicator
        // The indicator is added only when the adapter's indicator is a View; otherwise mIndicator
        // is still kept for callbacks.
        if (indicator is View) {
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            mIndicatorContainer?.addView(indicator, lp)
        }
        mTitleContainer?.setPadding(mLeftPadding, 0, mRightPadding, 0)
    }

    private fun preparePositionData() {
        mPositionDataList.clear()
        val count = mNavigatorHelper!!.totalCount
        for (i in 0 until count) {
            val data = PositionData()
            val v = mTitleContainer?.getChildAt(i)
            // When no child exists for an index, a default PositionData is still added, so list
            // indices stay aligned with page indices.
            if (v != null) {
                data.mLeft = v.left
                data.mTop = v.top
                data.mRight = v.right
                data.mBottom = v.bottom
                // Measurable titles report their content bounds, such as the text span, so the
                // indicator can fit the content and not the whole cell.
                if (v is IMeasurablePagerTitleView) {
                    data.mContentLeft = v.contentLeft
                    data.mContentTop = v.contentTop
                    data.mContentRight = v.contentRight
                    data.mContentBottom = v.contentBottom
                } else {
                    data.mContentLeft = data.mLeft
                    data.mContentTop = data.mTop
                    data.mContentRight = data.mRight
                    data.mContentBottom = data.mBottom
                }
            }
            mPositionDataList.add(data)
        }
    }

    /**
     * Returns true when the row is scrolled away from its left edge, and null before init has run.
     */
    fun canLeftScrollToRight(): Boolean? {
        return mScrollView?.canScrollHorizontally(-1)
    }

    /**
     * Width of the title at [index]; for a CommonPagerTitleView the inner view's horizontal padding is excluded.
     */
    fun getTitleWidth(index: Int): Int {
        // An out-of-range index, or a call before init, yields 0.
        if (index >= 0 && index < (mTitleContainer?.childCount ?: 0)) {
            val view = mTitleContainer?.getChildAt(index)
            if (view != null) {
                if (view is CommonPagerTitleView) {
                    if (view.childCount > 0) {
                        val innerView = view.getChildAt(0)
                        if (innerView != null) {
                            // For example, a 200 px wide title whose inner view has 20 px padding
                            // on each side returns 160.
                            return view.width - innerView.paddingLeft - innerView.paddingRight
                        }
                    }
                }
                return view.width
            }
        }
        return 0
    }

    /**
     * The adapter's change notification reaches mObserver, which rebuilds the whole view tree.
     */
    override fun notifyDataSetChanged() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun onAttachToMagicIndicator() {
        init()
    }

    override fun onDetachFromMagicIndicator() {}
    /**
     * The NavigatorHelper calls onEnter, onLeave, onSelected and onDeselected during scrolling;
     * each forwards to the title at that index only if it implements IPagerTitleView.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val view = mTitleContainer?.getChildAt(index)
        if (view is IPagerTitleView) {
            view.onEnter(index, totalCount, enterPercent, leftToRight)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        val view = mTitleContainer?.getChildAt(index)
        if (view is IPagerTitleView) {
            view.onLeave(index, totalCount, leavePercent, leftToRight)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        val view = mTitleContainer?.getChildAt(index)
        if (view is IPagerTitleView) {
            view.onSelected(index, totalCount)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        val view = mTitleContainer?.getChildAt(index)
        if (view is IPagerTitleView) {
            view.onDeselected(index, totalCount)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Bounds are only valid after super.onLayout has positioned the children, so position data
        // is gathered here.
        if (mAdapter != null) {
            preparePositionData()
            if (mIndicator != null) {
                mIndicator!!.onPositionDataProvide(mPositionDataList)
            }
            // Scroll state 0 is idle in the ViewPager constants; re-applying the current index
            // then realigns the titles, the indicator and the scroll offset with the new bounds.
            if (mNavigatorHelper?.scrollState == 0) {
                onPageSelected(mNavigatorHelper?.currentIndex!!)
                onPageScrolled(mNavigatorHelper?.currentIndex!!, 0.0f, 0)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (mAdapter != null) {
            mNavigatorHelper?.onPageScrollStateChanged(state)
            if (mIndicator != null) {
                mIndicator!!.onPageScrollStateChanged(state)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mAdapter != null) {
            mNavigatorHelper?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (mIndicator != null) {
                mIndicator!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            // The scroll step needs the position data from layout, so it is skipped before the
            // first layout pass.
            if (mScrollView == null || mPositionDataList.size <= 0) {
                return
            }
            // Clamping makes the last page use itself as the next page, so scrolling stops at the
            // final title.
            val currentPosition = min(mPositionDataList.size - 1, position)
            val nextPosition = min(mPositionDataList.size - 1, position + 1)
            val current = mPositionDataList[currentPosition]
            val next = mPositionDataList[nextPosition]
            // For example, with current centre 900, next centre 1200 and width 1000: targets are
            // 400 and 700, and an offset of 0.25 scrolls to 475.
            val scrollTo = (current.horizontalCenter() - mScrollView!!.width * mScrollPivotX).toFloat()
            val scrollToNext = (next.horizontalCenter() - mScrollView!!.width * mScrollPivotX).toFloat()
            mScrollView?.scrollTo(
                (scrollTo + (scrollToNext - scrollTo) * positionOffset).toInt(),
                0
            )
        }
    }

    override fun onPageSelected(position: Int) {
        if (mAdapter != null) {
            mNavigatorHelper?.onPageSelected(position)
            if (mIndicator != null) {
                mIndicator!!.onPageSelected(position)
            }
        }
    }

    fun setAdapter(adapter: CommonNavigatorAdapter) {
        // Setting the same adapter again does nothing, which avoids registering the observer
        // twice.
        if (mAdapter === adapter) {
            return
        }
        if (mAdapter != null) {
            mAdapter!!.unregisterDataSetObserver(mObserver)
        }
        mAdapter = adapter
        if (mAdapter != null) {
            mAdapter!!.registerDataSetObserver(mObserver)
            mNavigatorHelper?.totalCount = mAdapter!!.count
            // A non-null title container means init has already run, so notifying triggers an
            // immediate rebuild; before that, onAttachToMagicIndicator does the first build.
            if (mTitleContainer != null) {
                mAdapter!!.notifyDataSetChanged()
            }
        } else { // 如果将 mAdapter 设置为 null
            mNavigatorHelper?.totalCount = 0
            init()
        }
    }

    fun onScrollClick() {
        // Integer division runs first, so a 1080 px screen scrolls by 216 * 4 = 864 px.
        mScrollView?.smoothScrollBy(ScreenUtils.getScreenWidth() / 5 * 4, 0)
    }

    /**
     * 重新为symbol detail测量界面
     */
    fun reMeasureForSymbolDetail(isNewSymbolDetail: Boolean) {
        // This overrides the layout chosen by initTitlesAndIndicator without re-measuring text,
        // and the next rebuild resets it.
        llRightArrow?.visibility = GONE
        // True forces equal-weight cells across the screen with no margins; false forces a
        // wrap-content row with the x40 dimension as left and right margin.
        if (isNewSymbolDetail) {
            val params = mTitleContainer?.layoutParams
            params?.width = ScreenUtils.getScreenWidth()
            mTitleContainer?.layoutParams = params
            if (mTitleContainer != null) {
                for (i in 0 until mTitleContainer!!.childCount) {
                    val child = mTitleContainer!!.getChildAt(i)
                    val layoutParams = child.layoutParams as? LinearLayout.LayoutParams
                    layoutParams?.setMargins(0, 0, 0, 0)
                    layoutParams?.width = 0
                    layoutParams?.weight = 1.0f
                    child.layoutParams = layoutParams
                }
            }
        } else {
            mTitleContainer?.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            if (mTitleContainer != null) {
                for (i in 0 until mTitleContainer!!.childCount) {
                    val child = mTitleContainer!!.getChildAt(i)
                    val layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    layoutParams.setMargins(
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40),
                        0,
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40),
                        0
                    )
                    child.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * The init block runs after the property initializers above it, so the helper and its listener
     * exist before any adapter or pager call.
     */
    init {
        mNavigatorHelper = NavigatorHelper()
        mNavigatorHelper!!.setNavigatorScrollListener(this)
    }

    fun setRightArrow(llRightArrow: View?) {
        this.llRightArrow = llRightArrow
    }

    /**
     * Both padding setters only store the value; the title container receives it during the next
     * initTitlesAndIndicator.
     */
    fun setPaddingLeft(paddingLeft: Int) {
        mLeftPadding = paddingLeft
    }

    fun setPaddingRight(paddingRight: Int) {
        mRightPadding = paddingRight
    }
}
