/*
 * Draws an image view's content inside a circle, with an optional filled backdrop and a ring
 * around it. The four styled attributes are read once in init; only the border width can change
 * later, and setBorderWidth triggers a redraw. onDraw paints the backdrop circle, clips the canvas
 * to that circle so AppCompatImageView draws the image inside it, then restores the canvas and
 * strokes the ring without the clip.
 */
package com.selveria.basic.glide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selveria.basic.R

/**
 * An image shown in a circle on civ_circle_background_color, ringed by a civ_border_width2 border
 * of civ_border_color2; with civ_border_overlay2 the border lies over the image, otherwise the
 * image shrinks inside it.
 */
class CircleWithBorderImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * Mutable so setBorderWidth can change it; it defaults to 0, which draws no ring.
     */
    private var borderWidth: Int
    private val borderOverlay: Boolean
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused on every draw instead of allocating a new path each frame; reset clears the previous
     * circle first.
     */
    private val clip = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleWithBorderImageView)
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleWithBorderImageView_civ_border_width2, 0)
        borderPaint.color = a.getColor(R.styleable.CircleWithBorderImageView_civ_border_color2, Color.WHITE)
        borderOverlay = a.getBoolean(R.styleable.CircleWithBorderImageView_civ_border_overlay2, false)
        backgroundPaint.color = a.getColor(R.styleable.CircleWithBorderImageView_civ_circle_background_color, Color.TRANSPARENT)
        // The TypedArray is released here, after all four values have been read.
        a.recycle()
    }

    /**
     * Border width in pixels.
     */
    fun setBorderWidth(width: Int) {
        borderWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Uses the shorter side so the circle fits. For example, a 100x80 view gives radius 40
        // centred at (50, 40).
        val radius = minOf(width, height) / 2f
        // With borderWidth 6 and no overlay, the image circle shrinks to 34. With overlay it stays
        // at 40, and the ring covers the image's outer 6 pixels.
        val imageRadius = if (borderOverlay) radius else radius - borderWidth
        canvas.drawCircle(cx, cy, imageRadius, backgroundPaint)
        clip.reset()
        clip.addCircle(cx, cy, imageRadius, Path.Direction.CW)
        // Saving and restoring limits the clip to the image, so the ring drawn afterwards is not
        // cut.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) {
            borderPaint.strokeWidth = borderWidth.toFloat()
            // A stroke straddles its path, so centring it at radius minus half the width (37 in
            // the example) keeps the 6-pixel ring between 34 and 40, inside the view.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint)
        }
    }
}
