/*
 * Drives IPhotoService from a Robolectric FragmentActivity, covering the big-picture viewer on a
 * load failure, image picking through Matisse, crop setup, and saving when permission is refused.
 * Started activities are read back from the shadow activity, and idleUntil runs the main thread
 * until its condition holds. grant() gives camera and media permissions up front for the picker
 * and crop tests. The save test grants nothing first.
 */
package com.selveria.basic_photo

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cc.shinichi.library.ImagePreview
import com.example.basic_permission.answerPermissions
import com.selveria.basic.TestServer
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.serviceloader.photo.PhotoModel
import com.selveria.library.R
import com.selveria.standard.closeAll
import com.selveria.standard.idleUntil
import com.selveria.standard.launch
import com.selveria.standard.visibleTexts
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotoServiceTest {
    private val photos = IPhotoService.getService()!!
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)

    @After
    fun end() = closeAll()

    @Test
    fun aPictureThatFailsToLoadSaysSoInTheViewer() {
        // the app's start gives the viewer its texts, off the main thread
        idleUntil("the app's start") { ImagePreview.getInstance().loadFailureText.isNotEmpty() }
        // Index 0 selects the single image in the list.
        photos.loadBigPic(activity, 0, arrayListOf(TestServer.url + "/missing.png"))
        // The viewer is built from the intent that loadBigPic started, so its window can be
        // searched for the failure text.
        val viewer = launch<Activity>(shadowOf(activity).nextStartedActivity)
        idleUntil("the failure") { activity.getString(R.string.photo_symbol_load_failure) in visibleTexts(viewer.window.decorView) }
    }

    @Test
    fun thePickedImageComesBackAsASelectedPhoto() {
        grant()
        photos.startOfOneImage(activity)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, pick.intent.component!!.className)
        assertEquals(IPhotoService.PICK_REQUEST_CODE, pick.requestCode)

        // Matisse returns paths and URIs as parallel lists. The video URI maps to typeThree, while
        // the image keeps PhotoModel's default type.
        val data = Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf("/p/a.jpg", "/p/b.mp4"))
            .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(
                Uri.parse("content://media/external/images/media/1"), Uri.parse("content://media/external/video/media/2")))
        val picked = photos.onResult(data)
        assertEquals(listOf("/p/a.jpg", "/p/b.mp4"), picked.map { it.originalPath })
        assertEquals(listOf(PhotoModel().type, PhotoModel.typeThree), picked.map { it.type })
        assertTrue(picked.all { it.isSelected })
        // A null intent yields an empty list rather than an error.
        assertTrue(photos.onResult(null).isEmpty())
    }

    @Test
    fun aCropGoesToANewFileUnderTheCallersCode() {
        grant()
        // The last argument, 7, is used as the request code, and true turns on circleCrop.
        photos.startOfOneImageWithCrop(activity, 1, 1, true, 7)
        assertEquals(7, shadowOf(activity).nextStartedActivityForResult.requestCode)
        val out = MatisseActivity.pending.cropOutputFile
        assertTrue(out.parentFile!!.isDirectory)
        // The output name is fourteen digits followed by .jpg, and its parent directory exists.
        assertTrue(out.name.matches(Regex("\\d{14}\\.jpg")))
        assertTrue(MatisseActivity.pending.circleCrop)
    }

    @Test
    fun aRefusedPermissionSavesNothingAndSaysWhy() {
        var saved: Boolean? = null
        photos.savePic(activity, "https://img.example.org/a.png", object : IPhotoService.PhotoCallback {
            override fun onSave(succcess: Boolean) { saved = succcess }
        })
        // No permissions were granted, so the refusal ends in the denial toast. The callback is
        // never called, leaving saved null.
        answerPermissions(activity)
        idleUntil("the toast") { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(com.selveria.basic.R.string.permission_deny_message_photo),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(null, saved)
    }
}
