/*
 * FeedSelector shows a horizontally scrolling row of pill-shaped titles, built on CommonNavigator
 * inside the binding's magic indicator, plus a select button that opens a FeedSelectorPop popup
 * listing the same entries. The selection lives in each FeedSelectorBean's isSelected flag. A tap
 * on a title swaps those flags, moves the indicator, refreshes the popup and notifies
 * checkedListener, while a choice in the popup notifies the listener and moves the navigator.
 * setItems fills titles and items together and posts a check that hides the select button when the
 * row fits without scrolling. Every touch passes through interceptTouch first, so horizontal drags
 * on a scrollable row are not taken by the parent.
 */
package com.selveria.componentsocial_export.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.databinding.SocialExportViewFeedSelectorBinding
import net.lucode.hackware.magicindicator.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class FeedSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access in init, so it exists before the adapter is attached.
     */
    private val navigator by lazy { CommonNavigator(context) }
    /**
     * Inflates the layout with this view as parent and attaches it, on its first use in init.
     */
    private val binding by lazy { SocialExportViewFeedSelectorBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Built lazily on the first setItems call or button tap, from the items list as it is at that
     * moment; a popup choice is forwarded to checkedListener and then moves the navigator's
     * selected page.
     */
    private val pop by lazy {
        FeedSelectorPop(context).setList(items).setOnCheckedChangeListener(
            object : FeedSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                    checkedListener?.onCheckedChanged(position, item)
                    navigator.onPageSelected(position)
                }
            }
        )
    }
    private var checkedListener: FeedSelectorPop.OnCheckedChangeListener? = null
    /**
     * titles and items must stay the same length and aligned by index, because getTitleView reads
     * titles[index] and items[index] together; setItems keeps them in step.
     */
    val titles = mutableListOf<String>()
    val items = mutableListOf<FeedSelectorBean>()
    /**
     * This is the caller's wish only; updateSelectButton still hides the button when the row
     * cannot scroll.
     */
    private var selectButtonVisible = false
    /**
     * Nothing in this class reassigns it, so the navigator stays in scrolling rather than adjust
     * mode.
     */
    private var adjustMode = false
    /**
     * Scaled touch slop in pixels, read in init and used as the threshold before a drag direction
     * is decided.
     */
    private var touchSlop = 0
    /**
     * Position of the last ACTION_DOWN, kept so MOVE events can compute drag distances.
     */
    private var downX = 0f
    private var downY = 0f

    init {
        // The mode is set before initNavigator attaches the navigator, which is when it builds its
        // layout.
        navigator.isAdjustMode = adjustMode
        initNavigator()
        binding.selectButton.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(pop)
                .show()
        }
        // Starts hidden because selectButtonVisible is false until setSelectButtonVisible is
        // called.
        binding.selectButton.setVisibleOrGone(selectButtonVisible)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    // 防止父容器吞事件
    private fun interceptTouch(event: MotionEvent) {
        // Looks up the navigator's inner scroll view by the library's own id.
        val scrollView = navigator.findViewById<HorizontalScrollView>(R.id.scroll_view)
        // When the row fits entirely, this view never claims the gesture and the parent may
        // intercept as usual.
        if (!scrollView.canScrollHorizontally(-1) && !scrollView.canScrollHorizontally(1)) {
            parent.requestDisallowInterceptTouchEvent(false)
            return
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // 优先让当前 ViewGroup 处理事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val diffX = event.x - downX
                val diffY = event.y - downY
                // The horizontal distance is doubled to favour sideways drags, e.g. dx 10 and dy
                // 15 give 20 against 15, so the row keeps the gesture; with a slop of 16, dx 5 and
                // dy 5 give 10 and 5, so nothing changes and the claim made on DOWN stands.
                val diffXAbs = Math.abs(diffX) * 2
                val diffYAbs = Math.abs(diffY) * 1
                if (diffXAbs >= touchSlop || diffYAbs >= touchSlop) {
                    // 判断是否是水平的滑动，水平滑动在页卡滑动中优先执行。竖着的滑动优先给上一层级
                    if (diffXAbs >= diffYAbs) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

            }
        }
    }

    private fun initNavigator() {
        // Side paddings let the first and last pills sit away from the row's edges.
        navigator.leftPadding = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40)
        navigator.rightPadding = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x100)
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val titleView = TextView(context)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Adds a gap to the right of each pill except the last, so the trailing edge uses
                // only the navigator's right padding.
                commonPagerTitleView.setPadding(
                    0, 0,
                    if (index == titles.size - 1) 0 else ResUtils.getDimension(com.solvator.widget.R.dimen.x20).toInt(), 0
                )
                titleView.setPadding(
                    ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt(), 0,
                    ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt(), 0
                )
                titleView.gravity = Gravity.CENTER
                titleView.layoutParams = layoutParams
                titleView.isSingleLine = true
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                titleView.text = titles[index]
                // 这个view必须是CommonPagerTitleView
                commonPagerTitleView.setContentView(titleView)
                // Title views are rebuilt on every notifyDataSetChanged, so the starting style
                // comes from the bean's flag rather than from earlier callbacks.
                applyStyle(titleView, items[index].isSelected, index)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {

                        override fun onSelected(index: Int, totalCount: Int) {
                            applyStyle(titleView, true, index)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            applyStyle(titleView, false, index)
                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    }

                commonPagerTitleView.setOnClickListener { onTitleClick(this@FeedSelector, index, it) }
                commonPagerTitleView.tag = index
                return commonPagerTitleView
            }

            // Background, colour and typeface are rewritten only when the typeface or colour
            // differs from the wanted one, so repeated select callbacks do no extra work.
            private fun applyStyle(titleView: TextView, isSelected: Boolean, index: Int = 0) {
                val titleTypeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                val titleBackground = if (isSelected) ResUtils.getDrawable(com.selveria.componentsocial_export.R.drawable.social_export_shape_border_selected_60) else ResUtils.getDrawable(
                    com.selveria.componentsocial_export.R.drawable.social_export_shape_border_dark_60
                )
                val titleColor = if (isSelected) ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                else ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)
                if (titleView.typeface != titleTypeface || titleView.currentTextColor != titleColor) {
                    titleView.background = titleBackground
                    titleView.setTextColor(titleColor)
                    titleView.typeface = titleTypeface
                }
            }

            private fun onTitleClick(feedSelector: FeedSelector, index: Int, view: View) {
                // Index of the first selected bean, or -1 if none; e.g. with A selected and B not,
                // tapping B gives currentIndex 0, the flags swap, and pop.refreshItems(0, 1) runs.
                var currentIndex = feedSelector.items.find { it.isSelected }?.let {
                    feedSelector.items.indexOf(it)
                } ?: -1
                // Tapping the title that is already selected does nothing and fires no callback.
                if (currentIndex == index) return
                if (currentIndex >= 0) {
                    feedSelector.items[currentIndex].isSelected = false
                }
                feedSelector.items[index].isSelected = true
                binding.magicIndicator.onPageSelected(index)
                // The popup is refreshed only when a previous selection existed to clear.
                if (currentIndex >= 0) {
                    feedSelector.pop.refreshItems(currentIndex, index)
                }
                feedSelector.checkedListener?.onCheckedChanged(index, items[index])
            }

            override fun getCount(): Int {
                return titles.size
            }

            // No indicator is drawn; the selection shows only through the title styling in
            // applyStyle.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        // Attaching the navigator to the indicator is what builds the title views from the
        // adapter.
        binding.magicIndicator.navigator = navigator
    }

    /**
     * Posted so the scroll view has been laid out with the new titles before its scrollability is
     * checked.
     */
    private fun postUpdateSelectButton() {
        navigator.post {
            updateSelectButton(this@FeedSelector)
        }
    }

    private fun updateSelectButton(feedSelector: FeedSelector) {
        val horizontal = feedSelector.navigator.findViewById<HorizontalScrollView>(R.id.scroll_view)
        if (!horizontal.canScrollHorizontally(-1) && !horizontal.canScrollHorizontally(1)) {
            binding.selectButton.setVisibleOrGone(false)
        } else {
            binding.selectButton.setVisibleOrGone(feedSelector.selectButtonVisible)
        }
    }

    /**
     * Every event goes through interceptTouch before normal dispatch; interceptTouch consumes
     * nothing and only adjusts parent interception.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        interceptTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun setTitle(
        index: Int,
        title: String
    ): FeedSelector {
        // An out-of-range index or a failed navigator cast is printed and swallowed, and the
        // rebuild below still runs.
        runCatching {
            titles[index] = title
            items[index].title = title
            val commonNavigator = binding.magicIndicator.navigator as CommonNavigator
            // The first child is the TextView passed to setContentView in getTitleView.
            val commonPagerTitleView = commonNavigator.titleContainer.getChildAt(index) as? CommonPagerTitleView
            (commonPagerTitleView?.getChildAt(0) as? TextView)?.text = title
        }.onFailure {
            it.printStackTrace()
        }
        // Rebuilds all title views from titles, so the updated text shows even if the direct edit
        // above failed.
        navigator.notifyDataSetChanged()
        return this
    }

    /**
     * Replaces every entry with a single selected bean whose title is the "all" string.
     */
    fun selectAll(): FeedSelector {
        val text = ResUtils.getString(com.selveria.basic.R.string.basic_all)
        setItems(listOf(FeedSelectorBean(text, 0, true)))
        return this
    }

    fun setItems(newItems: List<FeedSelectorBean>): FeedSelector {
        titles.clear()
        titles.addAll(newItems.map { it.title })
        items.clear()
        items.addAll(newItems)
        navigator.notifyDataSetChanged()
        // Each selected bean moves the indicator, so if several are flagged the last one wins.
        newItems.forEachIndexed { index, feedSelectorBean ->
            if (feedSelectorBean.isSelected) {
                binding.magicIndicator.onPageSelected(index)
            }
        }
        // Keeps the popup's list in step; the first call also creates the popup.
        pop.setList(newItems)
        postUpdateSelectButton()
        return this
    }

    /**
     * Shows or hides the button at once without checking scrollability; the check posted by
     * setItems can still hide it.
     */
    fun setSelectButtonVisible(visible: Boolean): FeedSelector {
        selectButtonVisible = visible
        binding.selectButton.setVisibleOrGone(selectButtonVisible)
        return this
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setOnCheckedChangeListener(checkedListener: FeedSelectorPop.OnCheckedChangeListener): FeedSelector {
        this.checkedListener = checkedListener
        return this
    }
}
