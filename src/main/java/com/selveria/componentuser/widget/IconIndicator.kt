/*
 * A four-dot page indicator for MagicIndicator's CommonNavigator. It inflates four ImageViews, and
 * on each scroll callback it gives the dot at the reported position the selected drawable and the
 * other three the unselected one. The two drawable resources come from XML attributes, and the
 * field initializers are the fallback. Only onPageScrolled does any work; the other
 * IPagerIndicator callbacks are empty, so position data and selection events have no effect.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * 切换指示器 1-2-3-4
 */
class IconIndicator : ConstraintLayout, IPagerIndicator {
    /**
     * Found by id in the constructor. Every later use is null-safe, so a missing id leaves that
     * dot untouched.
     */
    var indicator1: ImageView? = null
    var indicator2: ImageView? = null
    var indicator3: ImageView? = null
    var indicator4: ImageView? = null

    /**
     * Read on every onPageScrolled call, so changing these after construction takes effect on the
     * next scroll callback.
     */
    var selectedIconRes = R.drawable.user_shape_oval_primary
    var unselectedIconRes = R.drawable.user_shape_oval_bg_block

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Both attributes fall back to the field initializers above when absent.
        val typedArray:TypedArray = context.obtainStyledAttributes(attrs, R.styleable.iconIndicator)
        selectedIconRes = typedArray.getResourceId(R.styleable.iconIndicator_icon_select, selectedIconRes)
        unselectedIconRes = typedArray.getResourceId(R.styleable.iconIndicator_icon_unselect, unselectedIconRes)
        typedArray.recycle()
        // Inflated with this as the root, so the returned view is this layout and the lookups
        // below search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.user_widget_icon_indicator, this)
        indicator1 = view.findViewById(R.id.iv_indicator_1)
        indicator2 = view.findViewById(R.id.iv_indicator_2)
        indicator3 = view.findViewById(R.id.iv_indicator_3)
        indicator4 = view.findViewById(R.id.iv_indicator_4)
    }

    /**
     * Only position is used; positionOffset and positionOffsetPixels are ignored. The highlight
     * therefore jumps when position changes instead of sliding. For example, a drag from page 1
     * toward page 2 at offset 0.6 still reports position 1 and keeps dot 2 selected.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // A position outside 0 to 3 matches no branch and leaves every dot as it was. Each
        // matching call fetches four fresh drawables from ResUtils.
        if (position == 0) {
            indicator1?.background = ResUtils.getDrawable(selectedIconRes)
            indicator2?.background = ResUtils.getDrawable(unselectedIconRes)
            indicator3?.background = ResUtils.getDrawable(unselectedIconRes)
            indicator4?.background = ResUtils.getDrawable(unselectedIconRes)
        } else if (position == 1) {
            indicator2?.background = ResUtils.getDrawable(selectedIconRes)
            indicator1?.background = ResUtils.getDrawable(unselectedIconRes)
            indicator3?.background = ResUtils.getDrawable(unselectedIconRes)
            indicator4?.background = ResUtils.getDrawable(unselectedIconRes)
        } else if (position == 2) {
            indicator3?.background = ResUtils.getDrawable(selectedIconRes)
            indicator1?.background = ResUtils.getDrawable(unselectedIconRes)
            indicator2?.background = ResUtils.getDrawable(unselectedIconRes)
            indicator4?.background = ResUtils.getDrawable(unselectedIconRes)
        } else if (position == 3) {
            indicator4?.background = ResUtils.getDrawable(selectedIconRes)
            indicator1?.background = ResUtils.getDrawable(unselectedIconRes)
            indicator2?.background = ResUtils.getDrawable(unselectedIconRes)
            indicator3?.background = ResUtils.getDrawable(unselectedIconRes)
        }
    }

    /**
     * These callbacks do nothing, so the dots update only when onPageScrolled is called.
     */
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {}
}
