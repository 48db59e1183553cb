/*
 * Draws its card in onDraw before super, so the card and its shadow sit behind the children. One
 * inset, the shadow limit, drives both the padding set in init and the card rectangle, so the
 * children lie inside the card's edges. The shadow is a shadow layer on the card's paint, not a
 * separate drawable.
 */
package com.selveria.basic.ui.widget.shadowview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selveria.basic.R

/**
 * A frame that draws a rounded card (hl_layoutBackground, hl_cornerRadius, hl_strokeColor /
 * hl_strokeWith) with a soft shadow around it (hl_shadowColor spread over hl_shadowLimit, moved
 * by hl_shadowOffsetX/Y); the children sit inside the shadow margin.
 */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val cornerRadius: Float
    private val shadowLimit: Float
    private val shadowOffsetX: Float
    private val shadowOffsetY: Float
    private val shadowHidden: Boolean
    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0f)
        shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0f)
        shadowOffsetX = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0f)
        shadowOffsetY = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0f)
        shadowHidden = a.getBoolean(R.styleable.ShadowLayout_hl_shadowHidden, false)
        cardPaint.color = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE)
        val shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000)
        // With hl_shadowHidden set, or with a zero hl_shadowLimit, the paint gets no shadow layer
        // and only the flat card is drawn.
        if (!shadowHidden && shadowLimit > 0) {
            cardPaint.setShadowLayer(shadowLimit, shadowOffsetX, shadowOffsetY, shadowColor)
        }
        strokePaint.color = a.getColor(R.styleable.ShadowLayout_hl_strokeColor, Color.TRANSPARENT)
        strokePaint.strokeWidth = a.getDimension(R.styleable.ShadowLayout_hl_strokeWith, 0f)
        a.recycle()
        // FrameLayout skips onDraw by default, and the card would not appear without this call.
        setWillNotDraw(false)
        // A software layer makes sure the paint's shadow layer is rendered for the round rect,
        // since hardware drawing has not supported shadow layers on shapes on every platform
        // level.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val inset = if (shadowHidden) 0 else shadowLimit.toInt()
        setPadding(inset, inset, inset, inset)
    }

    override fun onDraw(canvas: Canvas) {
        val inset = if (shadowHidden) 0f else shadowLimit
        // Example: shadowLimit 10 px on a 200 x 100 view gives a card from (10,10) to (190,90),
        // leaving 10 px on each side for the blur.
        rect.set(inset, inset, width - inset, height - inset)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, cardPaint)
        // The stroke uses the same rectangle and radius, so it traces the card's outline. A width
        // of 0 draws no stroke.
        if (strokePaint.strokeWidth > 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
        }
        super.onDraw(canvas)
    }
}
