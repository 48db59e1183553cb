/*
 * Checks IPhotoService.loadBigPic. An empty list starts nothing, while a two-picture list opened
 * at index 1 starts the viewer. The viewer's last visible text is the position counter: one-based
 * index over count, here "2 / 2". A plain Activity hosts the calls, so the only started Intent is
 * the viewer's.
 */
package com.solvator.imageviewer

import android.app.Activity
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.standard.closeAll
import com.selveria.standard.launch
import com.selveria.standard.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageViewerWrapTest {
    @After
    fun end() = closeAll()

    @Test
    fun aPictureListOpensFullScreenAtTheChosenPicture() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photos = IPhotoService.getService()!!
        // An empty list with index 0 must record no started activity.
        photos.loadBigPic(activity, 0, arrayListOf())
        assertNull(shadowOf(activity).nextStartedActivity)
        photos.loadBigPic(activity, 1, arrayListOf("https://img.example.org/a.png", "https://img.example.org/b.png"))
        val viewer = launch<Activity>(shadowOf(activity).nextStartedActivity)
        assertEquals("2 / 2", visibleTexts(viewer.window.decorView).last())
    }
}
