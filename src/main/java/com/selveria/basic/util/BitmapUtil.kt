/*
 * Resizes bitmaps and works out the uniform scale that fits an image inside a box.
 */
package com.selveria.basic.util

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlin.math.min

object BitmapUtil {

    /**
     * 把图片缩放到 newWidth x newHeight
     */
    @JvmStatic
    fun zoomImg(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val matrix = Matrix()
        // Separate x and y factors stretch the image to exactly the new size without keeping its
        // aspect ratio; filter true smooths the result.
        matrix.postScale(newWidth.toFloat() / bitmap.width, newHeight.toFloat() / bitmap.height)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * 宽高等比缩放到刚好放进 maxWidth x maxHeight 的比例
     */
    @JvmStatic
    fun getZoomImgScale(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Float {
        if (width <= 0 || height <= 0) return 1f
        // The smaller ratio makes the tighter side fit: 400x200 into 200x200 gives min(0.5, 1.0) =
        // 0.5.
        return min(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
    }
}
