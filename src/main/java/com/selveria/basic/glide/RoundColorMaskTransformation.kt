/*
 * Tints a centred circle of an image, as a Glide bitmap transformation. transform copies the
 * source into a pooled ARGB_8888 bitmap of the source's own size, leaving outWidth and outHeight
 * unused, then fills a circle of maskColor over it. Equality, hash and disk cache key come from
 * the two constructor arguments, so Glide reuses cached results only when both match.
 */
package com.selveria.basic.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Lays a circle of maskColor (usually translucent) over the middle of an image, inset by
 * borderWidth pixels so a border drawn before stays clear of it.
 */
class RoundColorMaskTransformation @JvmOverloads constructor(
    private val maskColor: Int,
    private val borderWidth: Int = 0
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The bitmap comes from Glide's pool and has the same dimensions as the input.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        // Marks the result as having alpha so transparent source pixels and a translucent mask are
        // preserved.
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = maskColor }
        // For example, a 120x100 source with borderWidth 5 gives r = 45, a circle centred at (60,
        // 50).
        val r = toTransform.width.coerceAtMost(toTransform.height) / 2f - borderWidth
        // When the inset reaches half the shorter side, r is 0 or less, and only the copied source
        // is returned.
        if (r > 0) canvas.drawCircle(toTransform.width / 2f, toTransform.height / 2f, r, paint)
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is RoundColorMaskTransformation && other.maskColor == maskColor && other.borderWidth == borderWidth

    override fun hashCode(): Int = (ID + maskColor + borderWidth).hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Must differ whenever the output would, so both arguments are part of the key string.
        messageDigest.update((ID + maskColor + borderWidth).toByteArray(Key.CHARSET))
    }

    companion object {
        private const val ID = "com.selveria.basic.glide.RoundColorMaskTransformation"
    }
}
