/*
 * Checks the home tab's socket status view. With no trading data it shows a reconnect prompt whose
 * tap asks for the accounts again. A connecting event swaps the prompt for a connecting text, and
 * a tap after a later disconnect event sends no accounts request. statusView sets up the no-data
 * state, and each test starts fresh.
 */
package com.selveria.componenthome.ui.widget

import com.selveria.basic.TestServer
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.componenthome.ACCOUNTS
import com.selveria.standard.clickText
import com.selveria.componenthome.openHome
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.websocket.WebSocketManager
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import com.selveria.standard.visibleTexts
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.selveria.componenttrade_export.R as RTrade

@RunWith(RobolectricTestRunner::class)
class SocketStatusViewTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prompt = app.getString(RTrade.string.trade_export_reconnect_now)

    /** The home tab of a user whose trading data has not loaded: no accounts, no symbols. */
    private fun statusView(): SocketStatusView {
        // what earlier tests of the run loaded or left connecting goes
        OnlineOrderDataManager.clearAll()
        WebSocketManager.closeSocket()
        val view = openHome().binding!!.socketStatus
        idleUntil("the reconnect prompt") { prompt in visibleTexts(view) }
        // Resetting once the prompt shows drops what the opening asked for, so any accounts
        // request a test takes afterwards follows from its tap.
        TestServer.reset()
        return view
    }

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() = closeAll()

    @Test
    fun missingTradeDataShowsAPromptWhoseTapReloadsTheAccounts() {
        clickText(statusView(), prompt)
        // take fails when no request comes, so the test passes only if the tap asked for the
        // accounts.
        TestServer.take(ACCOUNTS)
    }

    @Test
    fun connectingShowsProgressAndATapWhileAlsoDisconnectedDoesNothing() {
        val view = statusView()
        EventBus.getDefault().post(ShowSocketConnectingProgressEvent())
        idleUntil("connecting") { app.getString(RTrade.string.trade_export_socket_connecting) in visibleTexts(view) }
        EventBus.getDefault().post(SocketOnDisconnectEvent())
        idleUntil("the reconnect prompt") { prompt in visibleTexts(view) }
        clickText(view, prompt)
        // With a timeout of 1, take finds no accounts request, so the tap after the disconnect did
        // nothing.
        assertTrue(runCatching { TestServer.take(ACCOUNTS, 1) }.isFailure)
    }
}
