/*
 * Turns an image into a circular crop with a ring, as a Glide bitmap transformation. transform
 * lets TransformationUtils.circleCrop crop and resize to the requested size, then strokes the ring
 * onto that bitmap. equals, hashCode and updateDiskCacheKey all derive from the colour and width,
 * so Glide's caches treat instances with equal arguments as the same transformation.
 */
package com.selveria.basic.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops an image to a circle and rings it with a borderWidth-pixel border of borderColor, drawn
 * inside the circle.
 */
class RoundBorderCrop(private val borderColor: Int, private val borderWidth: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        // A zero or negative width returns the plain crop.
        if (borderWidth <= 0) return circle
        // A Canvas needs a mutable bitmap, so an immutable crop is first copied as ARGB_8888.
        val result = if (circle.isMutable) circle else circle.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderWidth.toFloat()
        }
        val r = result.width.coerceAtMost(result.height) / 2f
        // For example, a 200x200 crop with borderWidth 8 gives r = 100; the stroke is centred at
        // 96 and covers 92 to 100, staying inside the circle.
        Canvas(result).drawCircle(result.width / 2f, result.height / 2f, r - borderWidth / 2f, paint)
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is RoundBorderCrop && other.borderColor == borderColor && other.borderWidth == borderWidth

    override fun hashCode(): Int = (ID + borderColor + borderWidth).hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key joins ID with both arguments, so a change to either produces a separate disk
        // cache entry.
        messageDigest.update((ID + borderColor + borderWidth).toByteArray(Key.CHARSET))
    }

    companion object {
        private const val ID = "com.selveria.basic.glide.RoundBorderCrop"
    }
}
