/*
 * Loads an image URL into an ImageView with Glide, centre-cropped, and uses the loaded bitmap to
 * choose the status bar font colour. Once the bitmap is ready, Palette samples a top-right strip
 * of it asynchronously. The result goes to the private helper, which reads the dominant colour's
 * luminance and re-initialises ImmersionBar on the hosting Activity with a dark or light font.
 * Both listener callbacks return false, so Glide still shows the bitmap, or handles the failure,
 * in the view itself.
 */
package com.selveria.followtraders.expand

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selveria.basic.manager.GlideApp
import com.gyf.immersionbar.ImmersionBar

@SuppressLint("CheckResult")
fun ImageView.setTopBackground(coverUrl: String = "") {
    // Returns before any Glide request is made when the context's activity is no longer alive.
    if (!ActivityUtils.isActivityAlive(context)) return
    GlideApp.with(context).asBitmap().load(coverUrl).centerCrop().listener(object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean,
        ): Boolean {
            e?.printStackTrace()
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            // A null bitmap leaves the status bar as it was.
            if (resource != null) {
                // Samples only the right quarter of the bitmap, from the top down to the
                // status-bar height; width 1080 gives x 810..1080.
                Palette.from(resource).maximumColorCount(5).setRegion(
                    resource.width / 4 * 3, 0,
                    resource.width, ImmersionBar.getStatusBarHeight(context)
                ).generate { palette ->
                    adjustStatusBarForPalette(palette)
                }
            }
            return false
        }

    }).into(this)
}

/**
 * 根据颜色调整状态栏字体颜色
 */
private fun ImageView.adjustStatusBarForPalette(palette: Palette?) {
    if (palette == null) return
    // Without a dominant swatch the status bar font stays unchanged.
    val dominantSwatch: Palette.Swatch = palette.dominantSwatch ?: return
    // Luminance runs from 0 to 1; 0.4 and above gets a dark status bar font, anything darker a light one.
    val luminance: Double = ColorUtils.calculateLuminance(dominantSwatch.rgb)
    LogUtils.e("setTopBackground====$luminance")
    // 按主色亮度切换状态栏字体样式
    if (luminance >= 0.4) {
        // Both branches need the view's context to be the Activity itself, since any other context
        // fails the cast.
        ImmersionBar.with(context as Activity).statusBarDarkFont(true).init()
    } else {
        ImmersionBar.with(context as Activity).statusBarDarkFont(false).init()
    }
}
