/*
 * Checks that an image loaded through GlideApp goes over an HTTP client that sends OkHttp's
 * default User-Agent and no x-app-info header, and that the circle transformation returns a square
 * bitmap. A PNG is served by TestServer and loaded on a worker thread, and then the recorded
 * request is inspected.
 */
package com.selveria.basic.manager

import android.graphics.Bitmap
import com.selveria.basic.TestServer
import com.selveria.basic.glide.GlideCircleTransformation
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlideModuleTest {

    @Test
    fun imagesLoadThroughTheModulesClientAndAreTransformed() {
        // A blank 40×20 PNG. The asserts expect its shorter side, 20, as both sides of the
        // circle-cropped bitmap.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB), "png", it) }.toByteArray()
        TestServer.answer("/avatar.png") { MockResponse().setBody(Buffer().write(png)) }
        val app = RuntimeEnvironment.getApplication()
        // Glide does not allow a blocking get on the main thread, so the load runs on its own
        // executor. The outer 15-second wait is longer than Glide's 10, so Glide's own timeout is
        // what surfaces.
        val load = Executors.newSingleThreadExecutor().submit<Bitmap> {
            GlideApp.with(app).asBitmap().load("${TestServer.url}/avatar.png").transform(GlideCircleTransformation())
                .submit().get(10, TimeUnit.SECONDS)
        }
        val circle = load.get(15, TimeUnit.SECONDS)
        assertEquals(20, circle.width)
        assertEquals(20, circle.height)
        // OkHttp without the app's API headers
        val request = TestServer.take("/avatar.png")
        // OkHttp's default agent shows that the request came from a client without the app's
        // interceptors.
        assertTrue(request.getHeader("User-Agent")!!.startsWith("okhttp"))
        assertNull(request.getHeader("x-app-info"))
    }
}
