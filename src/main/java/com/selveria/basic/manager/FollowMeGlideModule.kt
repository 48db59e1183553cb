/*
 * Configures Glide for the whole app. applyOptions picks the default bitmap decode format from the
 * system's low-memory flag and sets a 100 MB disk cache under the app cache directory.
 * registerComponents then makes GlideUrl loads go through an OkHttp client from
 * NetManager.newClientWithoutInterceptors. The @GlideModule annotation lets Glide's annotation
 * processor find this class and apply it when Glide is built.
 */
package com.selveria.basic.manager

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.selveria.basic.net.NetManager
import java.io.File
import java.io.InputStream

@GlideModule
class FollowMeGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 获取内存信息
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // lowMemory reflects the system state at the moment Glide is built, so the decode format
        // is chosen once for that build and not re-checked afterwards.
        activityManager.getMemoryInfo(memoryInfo)
        // 判断是否为低内存设备
        if (memoryInfo.lowMemory) {
            // 16位格式图片，占内存较少
            builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
        } else {
            // 32位格式图片，色彩很艳丽，但占内存
            builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
        }
        // 获取缓存目录
        val cachePath: File = File(context.cacheDir, "image_manager_disk_cache")
        // 缓存大小100M
        builder.setDiskCache(DiskLruCacheFactory(cachePath.absolutePath, 100 * 1024 * 1024))
    }

    /**
     * 使用okhttp3
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // replace drops the default loaders for GlideUrl to InputStream, so those network image
        // loads use only this OkHttp client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(NetManager.newClientWithoutInterceptors())
        )
    }
}
