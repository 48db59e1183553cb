/*
 * Shows its text with a leading bullet drawn by SpanUtils.setBullet. The bullet's color, radius
 * and gap are read from BulletTextView styleable attributes during construction. Text from XML is
 * wrapped in onFinishInflate, and setBulletText and setBulletTextRes wrap new text the same way.
 * The setters only store values, so they affect only text set after them.
 */
package com.selveria.componenttrade_export.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R

open class BulletTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : AppCompatTextView(context, attributeSet, def) {
    /**
     * 圆点颜色
     */
    private var bulletColor = 0

    /**
     * 圆点半径
     */
    private var radius = 0

    /**
     * 圆点跟文字之间间隙
     */
    private var bulletGapWidth = 0

    init {
        val attr =
            context.obtainStyledAttributes(attributeSet, R.styleable.BulletTextView)
        bulletColor = attr.getColor(R.styleable.BulletTextView_bullet_color, 0)
        // Both defaults are raw pixel counts, not dp: 8 for the radius and 15 for the gap. The
        // color defaults to 0.
        radius = attr.getDimensionPixelOffset(R.styleable.BulletTextView_bullet_radius, 8)
        bulletGapWidth = attr.getDimensionPixelOffset(R.styleable.BulletTextView_bullet_gapWidth, 15)
        // recycle hands the TypedArray back to the framework, so every attribute must be read
        // before this call.
        attr.recycle()
    }

    fun getBulletColor(): Int {
        return bulletColor
    }

    fun getBulletGapWidth(): Int {
        return bulletGapWidth
    }

    fun getRadius(): Int {
        return radius
    }

    fun setBulletColor(bulletColor: Int) {
        this.bulletColor = bulletColor
    }

    fun setBulletGapWidth(bulletGapWidth: Int) {
        this.bulletGapWidth = bulletGapWidth
    }

    fun setBulletTextRes(@StringRes textRes: Int) {
        val spanUtils = SpanUtils()
        text = spanUtils
            .append(ResUtils.getString(textRes))
            .setBullet(bulletColor, radius, bulletGapWidth)
            .create()
    }

    fun setBulletText(text: CharSequence) {
        this.text = SpanUtils().append(text)
            .setBullet(bulletColor, radius, bulletGapWidth)
            .create()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // getText() here returns the text inflated from XML, which is replaced by a copy carrying
        // the bullet span.
        text = SpanUtils().append(getText())
            .setBullet(bulletColor, radius, bulletGapWidth)
            .create()
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }


}
