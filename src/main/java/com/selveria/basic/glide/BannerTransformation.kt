/*
 * Center-crops the incoming bitmap to the requested output size, then hands it to the inherited
 * rounded-corner transformation built with the given radius and a second argument of 0.
 */
package com.selveria.basic.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

class BannerTransformation(radius: Int) : RoundedCornersTransformation(radius, 0) {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping first means the corners are rounded on a bitmap that already measures outWidth
        // by outHeight.
        val bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // TransformationUtils.centerCrop's output, not the original bitmap, is what the rounded-corner step
        // receives.
        return super.transform(pool, bitmap, outWidth, outHeight)
    }
}
