/*
 * Checks that IAppService resolves to AppServiceImpl and that its toMainActivity call routes to
 * MainActivity. The Intent the application recorded as started must carry the tab route and index,
 * and the Postcard handed to the callback must carry the main path.
 */
package com.selveria.standard.impl

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.constant.newsModule
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.standard.router.AppRouter
import com.selveria.standard.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppServiceImplTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun otherPartsOpenTheShellScreensThroughTheAppService() {
        val service = IAppService.getService()!!
        assertTrue(service is AppServiceImpl)
        var arrived: Postcard? = null
        // The lambda stores the Postcard it receives, so the last assertion can read the route's
        // path after navigation.
        service.toMainActivity(app, newsModule, 2, "", { arrived = it }, true)
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(newsModule, main.getStringExtra("tabRout"))
        assertEquals(2, main.getIntExtra("tabIndex", -1))
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with newTask checks that both flags are set while ignoring any other flags the
        // router adds to the Intent.
        assertEquals(newTask, main.flags and newTask)
        assertEquals(AppRouter.mainPath, arrived!!.path)
    }
}
