/*
 * Checks that the home service hands out the home tab's fragment type, and that the main screen,
 * opened for a signed-in user, shows that tab resumed and on screen. Each test starts fresh and
 * closes every screen after.
 */
package com.selveria.componenthome.impl

import com.selveria.basic.serviceloader.home.IHomeService
import com.selveria.componenthome.openHome
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeServiceImplTest {
    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun theMainScreenShowsTheHomeTabTheServiceHandsIt() {
        assertTrue(IHomeService.getService()!!.getHomeFragment() is HomeMainFragment)
        val home = openHome()
        assertTrue(home.isResumed && home.requireView().isShown)
    }
}
