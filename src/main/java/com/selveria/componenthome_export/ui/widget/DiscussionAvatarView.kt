/*
 * Shows a row of circular avatars that overlap horizontally. Attributes read at construction set
 * the radius, overlap ratio, maximum count, stacking direction and frame color. setAvatars or
 * setFeedAvatars replace the children, and onMeasure and onLayout size and place them with the
 * same overlap step.
 */
package com.selveria.componenthome_export.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.selveria.basic.expand.loadCircleImage
import com.selveria.basic.util.DisplayUtils
import com.selveria.componenthome_export.R

/**
 * @类描述  沙龙头像展示
 */

class DiscussionAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private var layoutInflater: LayoutInflater? = null
    private var isLastComplete: Boolean = false
    private var maxCount: Int = 0
    private var layoutOffset = 0
    private var avatarRadius = 0
    /**
     * Step between avatar left edges as a fraction of a child's width; at the default 0.5 each
     * avatar shifts half a width, so neighbors overlap by half.
     */
    private var overlapRatio = 0f//重叠比例
    private var clickListener: AvatarOnClickListener? = null
    private var context: Context? = null
    private var frameColor = 0

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        this.context = context
        val radiusDp: Int
        layoutInflater = LayoutInflater.from(context)
        /*获取自定义属性*/
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.DiscussionAvatarView)
        radiusDp = typedArray.getInteger(R.styleable.DiscussionAvatarView_dis_radius, 13)
        overlapRatio = typedArray.getFloat(R.styleable.DiscussionAvatarView_space, 0.5f)
        maxCount = typedArray.getInteger(R.styleable.DiscussionAvatarView_maxCount, 6)
        isLastComplete =
            typedArray.getBoolean(R.styleable.DiscussionAvatarView_isLastComplete, true)
        frameColor = typedArray.getColor(R.styleable.DiscussionAvatarView_frameColor, Color.RED)
        // The radius attribute is in dp and defaults to 13, so each avatar is forced to a 26 dp
        // square in onMeasure.
        avatarRadius = DisplayUtils.dip2px(context, radiusDp)
        typedArray.recycle()
    }

    fun setClickListener(clickListener: AvatarOnClickListener) {
        this.clickListener = clickListener
    }

    interface AvatarOnClickListener {
        fun onCLick(position: Int)
    }

    fun setAvatars(avatars: List<String>?, strokeWidth:Int = 2) {
        // A null or empty list returns early and leaves the current avatars in place, whereas
        // setFeedAvatars clears all children for an empty list.
        if (avatars.isNullOrEmpty()) return
        removeAllViews()
        for (i in avatars.indices) {
            if (i < maxCount) {
                val roundView =
                    layoutInflater?.inflate(R.layout.home_export_item_circle_imageview, this, false) as? ImageView
                roundView?.loadCircleImage(avatars[i], getContext(), com.selveria.basic.R.drawable.basic_icon_avatar, strokeWidth, frameColor)
                roundView?.setOnClickListener {
                    clickListener?.onCLick(i)
                }
                addView(roundView)
            }
        }
    }


    fun setFeedAvatars(avatars: List<String>?) {
        if (avatars == null) return
        removeAllViews()
        for (i in avatars.indices) {
            if (i < maxCount) {
                val roundView =
                    layoutInflater?.inflate(R.layout.home_export_item_circle_imageview_feed, this, false) as? ImageView
                // The feed variant uses another item layout and a fixed stroke width of 1, and it
                // sets no click listener.
                roundView?.loadCircleImage(avatars[i], getContext(), com.selveria.basic.R.drawable.basic_icon_avatar, 1, frameColor)
                addView(roundView)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount

        // Both edges advance by childWidth times overlapRatio, so each child keeps its full width;
        // with width 52 and ratio 0.5, children span 0..52, 26..78 and 52..104.
        var childLeft = -layoutOffset
        var childRight = -layoutOffset

        for (i in 0 until childCount) {
            // Later children draw over earlier ones. With isLastComplete the order runs left to
            // right and the rightmost avatar is fully visible; otherwise the order is reversed and
            // the leftmost is.
            val childView = if (isLastComplete) getChildAt(i) else getChildAt(childCount - i - 1)
            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight

            if (i == 0) {
                childRight += childWidth
            } else {
                childRight = (childRight + childWidth * overlapRatio).toInt()
            }
            childView.layout(childLeft, 0, childRight, childHeight)
            childLeft = (childLeft + childWidth * overlapRatio).toInt()
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var heightSpecSize = heightMeasureSpec

        var widthSpecSize = widthMeasureSpec

        heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)

        val childCount = childCount
        var layoutWidth = 0
        var layoutHeight = 0

        for (i in 0 until childCount) {
            val childView = getChildAt(i)

            // Each child's layout params are overwritten with a square of twice the radius before
            // measuring, so the inflated layout's own size is ignored.
            val dm = childView.layoutParams
            dm.height = avatarRadius * 2
            dm.width = avatarRadius * 2
            childView.setLayoutParams(dm)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight

            //这里我们需要重新计算ViewGroup的宽和高
            if (i < maxCount) layoutWidth =
                if (i == 0) layoutWidth + childWidth else (layoutWidth + childWidth * overlapRatio).toInt()
            layoutHeight = layoutHeight.coerceAtLeast(childHeight)
        }
        // An EXACTLY spec keeps the given size; under AT_MOST or UNSPECIFIED the content size is
        // used without being clamped to the spec.
        setMeasuredDimension(if (widthSpecMode != MeasureSpec.EXACTLY) layoutWidth else widthSpecSize, if (heightSpecMode != MeasureSpec.EXACTLY) layoutHeight else heightSpecSize)


    }

}
