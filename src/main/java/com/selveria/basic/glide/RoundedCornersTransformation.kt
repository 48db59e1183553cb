/*
 * Redraws an image through a rounded-rectangle path, as a Glide bitmap transformation. transform
 * chooses one radius per corner from cornerType and expands them to the eight x/y values that
 * Path.addRoundRect expects. It then fills the path, inset by margin, with a shader of the source,
 * so only pixels inside the path are painted onto a pooled bitmap of the source's size. Equality,
 * hash and disk cache key include the runtime class, so a subclass never shares cache entries with
 * this class.
 */
package com.selveria.basic.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners of an image by radius pixels, drawn margin pixels in from its edges. Only the
 * corners of cornerType get radius; the others get diffSize (0 leaves them square).
 */
open class RoundedCornersTransformation @JvmOverloads constructor(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL,
    private val diffSize: Int = 0
) : BitmapTransformation() {

    /**
     * Chooses which corners get radius; there is no bottom-only option.
     */
    enum class CornerType {
        ALL, LEFT, RIGHT, TOP
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // CLAMP shading paints each point with the source pixel at the same coordinates, so the
        // path cuts the image rather than scaling it.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        val o = diffSize.toFloat()
        // top-left, top-right, bottom-right, bottom-left
        val corners = when (cornerType) {
            CornerType.ALL -> floatArrayOf(r, r, r, r)
            CornerType.LEFT -> floatArrayOf(r, o, o, r)
            CornerType.RIGHT -> floatArrayOf(o, r, r, o)
            CornerType.TOP -> floatArrayOf(r, r, o, o)
        }
        // Each corner needs an x and a y radius, so index i reads corners[i / 2]. For example,
        // LEFT with radius 20 and diffSize 0 gives [20, 20, 0, 0, 0, 0, 20, 20].
        val radii = FloatArray(8) { corners[it / 2] }
        val path = Path()
        // On a 100x60 image with margin 4, the rectangle runs from (4, 4) to (96, 56), and nothing
        // is drawn in the strips outside it.
        path.addRoundRect(RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat()), radii, Path.Direction.CW)
        Canvas(result).drawPath(path, paint)
        return result
    }

    /**
     * Comparing javaClass stops a subclass instance from equalling a plain instance with the same
     * arguments.
     */
    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.javaClass == javaClass && other.radius == radius &&
            other.margin == margin && other.cornerType == cornerType && other.diffSize == diffSize

    override fun hashCode(): Int = (javaClass.name + radius + margin + cornerType + diffSize).hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // cornerType contributes its enum name to the key string, alongside the class name and the
        // three sizes.
        messageDigest.update((javaClass.name + radius + margin + cornerType + diffSize).toByteArray(Key.CHARSET))
    }
}
