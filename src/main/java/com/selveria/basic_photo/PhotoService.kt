/*
 * Puts an image viewer, a Matisse-based picker with camera capture and optional cropping, and a
 * picture downloader behind the photo service interface, registered through AutoService. Each
 * entry point that touches storage or the camera first asks the permission service for a
 * permission set that depends on the API level. It acts only inside the grant callback, and a
 * denial shows a toast. Picker results return to the calling activity, which passes the Intent to
 * onResult to turn it into PhotoModel entries. init must run before the viewer is shown so its
 * labels are the app's localized strings.
 */
package com.selveria.basic_photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import cc.shinichi.library.tool.image.DownloadCallBack
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.serviceloader.photo.PhotoModel
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.library.R
import com.solvator.imageviewer.ImageViewerWrap
import com.google.auto.service.AutoService
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.joda.time.DateTime
import java.io.File

@AutoService(IPhotoService::class)
class PhotoService : IPhotoService {
    companion object {
        const val timestampPattern = "yyyyMMddHHmmss"
    }

    /**
     * The texts are passed by position, so their order must match the parameter order initTexts
     * expects.
     */
    override fun init() {
        ImageViewerWrap.getInstance().initTexts(
            ResUtils.getString(R.string.photo_show_larger),
            ResUtils.getString(R.string.photo_start_download_app),
            ResUtils.getString(R.string.photo_symbol_load_failure),
            ResUtils.getString(R.string.photo_save_success),
            ResUtils.getString(R.string.photo_save_fail),
            ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_photo)
        )
    }

    /**
     * 浏览多图
     */
    override fun loadBigPic(
        context: Context,
        currentIndex: Int,
        imageList: java.util.ArrayList<String>
    ) {
        // currentIndex picks which entry of imageList is shown first; for example, 2 opens on the
        // third URL.
        ImageViewerWrap.getInstance().showUrlList(context, currentIndex, imageList)
    }

    /**
     * A null Intent or an empty path list yields an empty result list.
     */
    override fun onResult(data: Intent?): java.util.ArrayList<PhotoModel> {
        val resultList = java.util.ArrayList<PhotoModel>()

        // 存储选中图片的uri列表
        // 存储选中图片的path列表
        if (data != null) {
            // Paths and URIs are read as parallel lists and paired by the index i below.
            val localPaths = Matisse.obtainPathResult(data)
            val uris = Matisse.obtainResult(data)
            if (localPaths.isEmpty()) {
                return resultList
            }
            for (i in localPaths.indices) {
                val photoModel = PhotoModel()
                // An entry whose URI text contains video is typed typeThree; any other entry keeps
                // PhotoModel's default type.
                if (uris[i] != null && uris[i].toString().contains("video")) {
                    photoModel.type = PhotoModel.typeThree
                }
                photoModel.originalPath = localPaths[i]
                // Every returned entry is marked as selected.
                photoModel.isSelected = true
                resultList.add(photoModel)
            }
        }
        return resultList
    }

    override fun savePic(activity: Activity, url: String, callback: IPhotoService.PhotoCallback) {
        // From Android 13 (TIRAMISU) on, the media read permissions take the place of the older
        // external storage pair.
        val permissions: ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
            arrayListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // If no permission service is available, nothing happens and callback is never invoked.
        IPermissionService.getService()?.requestPermissions(activity, permissions, isGranted = {
            if (it) {
                // callback.onSave gets false for a load or save failure and true only on success.
                // The start event only shows a toast.
                DownloadPictureUtil.downloadPicture(
                    activity,
                    url,
                    object : DownloadCallBack {
                        override fun onLoadFailed() {
                            callback.onSave(false)
                            ToastUtils.show(ResUtils.getString(R.string.photo_save_fail))
                        }

                        override fun onLoadStarted() {
                            ToastUtils.show(ResUtils.getString(R.string.photo_start_download_app))
                        }

                        override fun onSaveFailed() {
                            callback.onSave(false)
                            ToastUtils.show(ResUtils.getString(R.string.photo_save_fail))
                        }

                        override fun onSaveSuccess() {
                            callback.onSave(true)
                            ToastUtils.show(ResUtils.getString(R.string.photo_save_success))
                        }
                    })
            } else {
                ToastUtils.show(ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_photo))
            }
        })
    }

    override fun startOfOneImage(
        activity: Activity
    ) {
        // CAMERA is included because the picker below offers in-app capture.
        val permissions: ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        IPermissionService.getService()?.requestPermissions(activity, permissions, isGranted = {
            if (it) {
                // Opens a single-image, images-only picker whose result returns to the activity
                // under PICK_REQUEST_CODE, for onResult to read. Captured photos are shared
                // through the FileProvider authority formed from the package name plus .provider
                // and are written under the external app cache.
                Matisse.from(activity)
                    .choose(MimeType.ofImage(), true)
                    .countable(false)
                    .showSingleMediaType(true)
                    .autoHideToolbarOnSingleTap(true)
                    .imageEngine(GlideEngine())
                    .theme(R.style.Matisse_Custom)
                    .originalEnable(true)
                    .capture(true)
                    .captureStrategy(
                        CaptureStrategy(
                            true,
                            AppUtils.getAppPackageName() + ".provider",
                            PathUtils.getExternalAppCachePath()
                        )
                    )
                    .maxSelectable(1)
                    .thumbnailScale(0.85f)
                    .forResult(IPhotoService.PICK_REQUEST_CODE)
            } else {
                ToastUtils.show(ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_photo))
            }
        })
    }

    /**
     * Opens the same single-image picker with cropping. aspectX and aspectY give the crop ratio (1
     * and 1 gives a square), and isCircleCrop asks for a circular crop. The result reaches the
     * activity under the caller's requestCode instead of PICK_REQUEST_CODE.
     */
    override fun startOfOneImageWithCrop(
        activity: Activity,
        aspectX: Int,
        aspectY: Int,
        isCircleCrop: Boolean,
        requestCode: Int
    ) {
        val permissions: ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        IPermissionService.getService()?.requestPermissions(activity, permissions, isGranted = {
            if (it) {
                // The name is the current time down to the second, which gives fourteen digits
                // followed by .jpg.
                val fileName = DateTime.now().toString(timestampPattern) + ".jpg"
                val cropDirectory = File(PathUtils.getExternalAppPicturesPath() + "/crop/")
                // mkdir creates only the crop folder itself, so the external pictures path must
                // already exist.
                if (!cropDirectory.exists() || !cropDirectory.isDirectory) {
                    cropDirectory.mkdir()
                }
                // This path is built from the same base as cropDirectory, so the cropped file
                // lands inside that folder.
                val path = PathUtils.getExternalAppPicturesPath() + "/crop/" + fileName

                // The picker setup is the same as in startOfOneImage, plus a crop at the requested
                // aspect ratio written to the path above.
                Matisse.from(activity)
                    .choose(MimeType.ofImage(), true)
                    .countable(false)
                    .showSingleMediaType(true)
                    .autoHideToolbarOnSingleTap(true)
                    .imageEngine(GlideEngine())
                    .theme(R.style.Matisse_Custom)
                    .originalEnable(true)
                    .capture(true)
                    .captureStrategy(
                        CaptureStrategy(
                            true,
                            AppUtils.getAppPackageName() + ".provider",
                            PathUtils.getExternalAppCachePath()
                        )
                    )
                    .maxSelectable(1)
                    .thumbnailScale(0.85f)
                    .isCrop(true)
                    .isCircleCrop(isCircleCrop)
                    .cropAspect(aspectX, aspectY)
                    .cropOutputFile(File(path))
                    .forResult(requestCode)
            } else {
                ToastUtils.show(ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_photo))
            }
        })
    }
}
