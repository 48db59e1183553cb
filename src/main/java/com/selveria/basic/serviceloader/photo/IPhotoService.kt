/*
 * Declares image operations: picking one image, optionally cropped, viewing large images from
 * paths, and saving. A pick or crop is started from an Activity, onResult converts a possibly null
 * result Intent into PhotoModel entries, and savePic reports success or failure through
 * PhotoCallback.onSave.
 */
package com.selveria.basic.serviceloader.photo

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.selveria.basic.serviceloader.loadService

import java.util.ArrayList

interface IPhotoService {
    fun init();

    interface PhotoCallback {
        fun onSave(succcess: Boolean)
    }

    fun startOfOneImage(activity: Activity);

    fun startOfOneImageWithCrop(
        activity: Activity,
        cropWidth: Int,
        cropHeight: Int,
        circleCrop: Boolean,
        requestCode: Int = CROP_REQUEST_CODE
    )


    fun onResult(data: Intent?): ArrayList<PhotoModel>

    fun loadBigPic(context: Context, currentItem: Int, paths: ArrayList<String>)

    fun savePic(activity: Activity, fileName: String, callback: PhotoCallback)

    companion object {
        // The two request codes are distinct constants, so a result handler can tell a pick
        // request from a crop request.
        const val PICK_REQUEST_CODE = 10088
        const val CROP_REQUEST_CODE = 10089

        private val serviceLazy = lazy { loadService(IPhotoService::class.java) }

        fun getService(): IPhotoService? {
            return serviceLazy.value
        }

        // Loads a fresh instance on every call, bypassing the cached one
        fun createService(): IPhotoService? {
            return loadService(IPhotoService::class.java)
        }
    }
}
