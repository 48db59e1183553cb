/*
 * Drives the permission service under Robolectric: a request shows up as an activity started for
 * result, and answerPermissions plays the user's reply back into that activity, then runs the main
 * looper so the service's callbacks fire. Each test gets a fresh activity and checks what the
 * callbacks were given.
 */
package com.example.basic_permission

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.selveria.basic.serviceloader.permission.IPermissionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user's answer to the system's permission dialog that [activity] opened last. */
fun answerPermissions(activity: Activity, vararg granted: String) {
    // Must follow a request; with none started the shadow returns null and this line throws.
    val asked = shadowOf(activity).nextStartedActivityForResult.intent
    val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*granted)
    shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", names.map { if (it in granted) 0 else -1 }.toIntArray()))
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class PermissionServiceTest {
    private val service = IPermissionService.getService()!!
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun permissionsAreAskedForAndTheAnswerIsReturned() {
        val results = mutableListOf<Any>()
        service.requestPermissions(activity, listOf(CAMERA, READ_MEDIA_AUDIO), { results.add(it) }, { results.add(it) }, { results.add(it) })
        assertEquals(listOf(CAMERA, READ_MEDIA_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerPermissions(activity, CAMERA)
        // CAMERA granted and READ_MEDIA_AUDIO denied: the list pins both the values and the order
        // in which the three callbacks ran.
        assertEquals(listOf(false, listOf(CAMERA), listOf(READ_MEDIA_AUDIO)), results)
    }

    @Test
    fun aPermissionDeniedTwiceIsNotAskedForAgainUntilGranted() {
        val results = mutableListOf<Boolean>()
        repeat(2) {
            service.requestPermission(activity, RECORD_AUDIO) { results += it }
            answerPermissions(activity)
        }
        assertTrue(service.hasDeniedPermission(RECORD_AUDIO))
        service.requestPermission(activity, RECORD_AUDIO) { results += it }
        // one of several: none is asked for
        service.requestPermissions(activity, listOf(READ_CONTACTS, RECORD_AUDIO), { results += it })
        // Neither the single nor the combined request opened the system dialog.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // Two answered denials plus the two requests turned away without asking.
        assertEquals(listOf(false, false, false, false), results)
        // granted later in the system's settings: it counts again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO)
        service.requestPermission(activity, RECORD_AUDIO) { results += it }
        assertEquals(true, results.last())
    }
}
