/*
 * Cuts the largest centered square from the source bitmap, shrunk by half the border width, and
 * paints it as an anti-aliased circle into an ARGB_8888 bitmap taken from Glide's pool. It then
 * strokes a ring in the border color over the circle's edge. Equality, hash and disk cache key all
 * include the pixel border width and the color, so Glide caches results with different borders
 * separately.
 */
package com.selveria.basic.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.math.min

class GlideCircleTransformWithBorder constructor(borderWidthDp: Int, borderColor: Int) : BitmapTransformation() {

    /**
     * Converted from dp to pixels once, at construction; geometry, equality and cache keys all use
     * this pixel value.
     */
    private val borderWidth = ConvertUtils.dp2px(borderWidthDp.toFloat())
    private val borderPaint = Paint().apply {
        isDither = true
        isAntiAlias = true
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidth.toFloat()
    }

    private fun cropCircleWithBorder(pool: BitmapPool, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        // For example, a 200x300 source with a 4 px border gives size 198 and crop offsets (1,
        // 51), using integer division.
        val size = min(bitmap.width, bitmap.height) - borderWidth / 2
        val squaredBitmap = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        val result = pool[size, size, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        // The stroke is centered half a border inside the edge, so it stays within the bitmap;
        // with r = 99 and a 4 px border, it spans radii 95 to 99.
        borderPaint?.let { canvas.drawCircle(r, r, r - borderWidth / 2, it) }
        return result
    }

    /**
     * outWidth and outHeight are ignored, so the result size follows the source bitmap instead.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        return cropCircleWithBorder(pool, toTransform)
    }

    /**
     * Border width and color take part here, so only instances with the same border compare equal
     * and share the hash and disk cache key.
     */
    override fun equals(other: Any?): Boolean {
        return other is GlideCircleTransformWithBorder && other.borderWidth == borderWidth &&
            other.borderPaint.color == borderPaint.color
    }

    override fun hashCode(): Int {
        return 31 * (31 * 694396581 + borderWidth) + borderPaint.color
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
        // Writes two 4-byte ints, width then color, so changing either one changes the disk cache
        // key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderPaint.color).array())
    }

    companion object {
        private const val version = 1
        private const val ID = "com.selveria.basic.glide.GlideCircleTransformWithBorder.$version"
        private val cacheKeyBytes = ID.toByteArray(Key.CHARSET)
    }
}
