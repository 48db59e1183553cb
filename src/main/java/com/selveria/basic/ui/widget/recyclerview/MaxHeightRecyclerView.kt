/*
 * Caps a RecyclerView's height by swapping the height spec in onMeasure for AT_MOST of a cap read
 * from XML, which defaults to 60% of screen height; a cap of zero or less measures normally.
 */
package com.selveria.basic.ui.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.R

/**
 * @describe : 最大高度的RecyclerView
 *
 */
class MaxHeightRecyclerView : RecyclerView {

    /**
     * Skips initialize, so the cap stays 0 and is off until setMaxHeight.
     */
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    private var mMaxHeight: Int = 0

    @SuppressLint("CustomViewStyleable")
    private fun initialize(context: Context, attributeSet: AttributeSet) {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.UserMaxHeightRecyclerView)
        // match_parent (-1) and wrap_content (-2) turn the cap off; with no attribute, a 2000px
        // screen gives 1200.
        mMaxHeight = ta.getLayoutDimension(
            R.styleable.UserMaxHeightRecyclerView_user_maxHeight,
            (ScreenUtils.getScreenHeight() * 0.6).toInt()
        )
        ta.recycle()
    }

    /**
     * 最大高度大于0时，把高度限制为不超过最大高度
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    /**
     * 设置最大的高度
     */
    fun setMaxHeight(maxHeight: Int) {
        // Applies from the next measure pass.
        mMaxHeight = maxHeight
    }
}
