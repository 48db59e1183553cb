/*
 * Compresses a picture with Luban and reports the path to use through a callback: the compressed
 * file if one was produced, otherwise the original. Non-images and GIFs get their own path back at
 * once, on the caller's thread. Other images go through an Observable on the schedulers
 * RxUtils.applySchedulers picks, and the callback fires when that emits. getInstance hands out one
 * lazily created shared instance.
 */
package com.selveria.basic.util

import android.content.Context
import com.blankj.utilcode.util.ImageUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import top.zibin.luban.Luban

class PictureCompressUtils {
    companion object {

        private var instance: PictureCompressUtils? = null

        /**
         * Creates the instance on the first call; nothing resets it, so the result is never null.
         */
        fun getInstance(): PictureCompressUtils? {
            if (instance == null) {
                synchronized(PictureCompressUtils::class.java) {
                    if (instance == null) {
                        instance = PictureCompressUtils()
                    }
                }
            }
            return instance
        }
    }

    private fun zipFile(
        originFile: String,
        context: Context,
        imageFileFunction: (String) -> Unit
    ): Disposable {
        return Observable.just(originFile)
            .map { t ->
                Luban.with(context)
                    .setTargetDir(File(context.cacheDir, "image_manager_disk_cache").absolutePath)//设置缓存目录
                    .load(t)
                    .get()
            }
            .compose(RxUtils.applySchedulers())
            .subscribe({
                // Luban may produce no file; the original path is then returned instead.
                if (it.size > 0) {
                    imageFileFunction(it[0].absolutePath)
                } else {
                    imageFileFunction(originFile)
                }
            }, {
                // On any compression error the caller still gets a callback, with the original
                // path.
                imageFileFunction(originFile)
                it.printStackTrace()
            })
    }

    fun zipImageFile(originFile: String, context: Context, callback: (String) -> Unit) {
        // A case-insensitive .gif test sends a.GIF straight back, while a.jpg that ImageUtils
        // recognises goes to Luban.
        if (!ImageUtils.isImage(originFile) && !originFile.endsWith(".gif", true)) {
            callback(originFile)
        } else {
            if (originFile.endsWith(".gif", true)) {
                callback(originFile)
            } else {
                zipFile(originFile, context) {
                    callback(it)
                }
            }
        }
    }
}
