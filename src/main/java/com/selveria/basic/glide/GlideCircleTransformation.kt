/*
 * Crops the centered square of side min(width, height) and draws it through a clamped BitmapShader
 * as an anti-aliased circle on an ARGB_8888 bitmap. Equality depends only on the type, and the
 * hash and disk cache key are constants, so Glide treats every instance as the same
 * transformation.
 */
package com.selveria.basic.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.min

class GlideCircleTransformation : BitmapTransformation() {

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // cropCircle returns null only for null input, which the non-null toTransform parameter
        // excludes.
        return cropCircle(pool, toTransform)!!
    }

    override fun equals(other: Any?): Boolean {
        return other is GlideCircleTransformation
    }

    override fun hashCode(): Int {
        return 1087759560
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

    companion object {
        private const val version = 1
        private const val ID = "com.selveria.basic.glide.GlideCircleTransformation.$version"
        private val cacheKeyBytes = ID.toByteArray(Key.CHARSET)

        private fun cropCircle(pool: BitmapPool, bitmap: Bitmap?): Bitmap? {
            if (bitmap == null) return null
            // For example, a 300x200 source gives size 200 and crop offsets (50, 0).
            val size = min(bitmap.width, bitmap.height)
            val squaredBitmap = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
            // If the pool yields no bitmap, a new one of the same size and config is allocated.
            val result = pool.get(size, size, Bitmap.Config.ARGB_8888) ?: Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint = Paint()
            paint.shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            // Float division keeps odd sizes centered; size 201 gives r = 100.5.
            val r = size / 2f
            canvas.drawCircle(r, r, r, paint)
            return result
        }
    }
}
