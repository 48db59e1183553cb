/*
 * Drives the k-line chooser popup under Robolectric in both of its modes. In the indicator list,
 * ticks are reported to a listener and shown again on a later opening. In the symbol list, rows
 * are filtered by typed text. Each test opens the popup through open(), which wires a listener
 * that records every indicator event into picked and the chosen symbol into symbol; rows are then
 * reached through the RecyclerView's view holders by position. setUp clears the "flag_cache"
 * preferences so saved ticks never carry over between tests, and tearDown closes what the test
 * opened.
 */
package com.selveria.componenttrade_export.kchart.pop

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.KBOLL
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.KMA
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.KMAANDBOLL
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.MACD
import com.selveria.componenttrade_export.kchart.KBaseChart.KLineType.NONE
import com.selveria.componenttrade_export.kchart.idle
import com.selveria.componenttrade_export.kchart.screen
import com.selveria.libtrade.answerSymbols
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.signInWithAccount
import com.selveria.standard.closeAll
import com.selveria.standard.freshStart
import com.selveria.standard.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChartSymbolXpopTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own screen, its own picked
     * list and its own symbol.
     */
    private val activity = screen()
    /**
     * Holds each indicator event in arrival order, as the reported type and the clicked row's new
     * state. Tests compare the whole list, so an extra or missing event fails them.
     */
    private val picked = mutableListOf<Pair<KLineType, Boolean>>()
    private var symbol: ChartSymbolModel? = null

    @Before
    fun setUp() {
        freshStart()
        // The ticks persist here, as the first test shows by reading them back from a fresh popup.
        // Clearing this makes every test start from the default ticks.
        SPUtils.getInstance("flag_cache", 0).clear()
    }

    @After
    fun tearDown() = closeAll()

    /** The chooser as the k-line's indicator icon opens it. */
    private fun open(type: Int, load: ChartSymbolXpop.() -> ChartSymbolXpop): ChartSymbolXpop {
        // The load lambda, such as loadChartModels or loadSymbols, runs on the new popup before
        // the listener is attached. It must return that popup so the builder chain can continue.
        val pop = ChartSymbolXpop(activity, type)
        XPopup.Builder(activity).moveUpToKeyboard(false).dismissOnTouchOutside(true)
            .asCustom(pop.load().setSelectItemListener(object : ChartSymbolXpop.SelectItemListener {
                override fun selectIndexItem(type: KLineType, isSelected: Boolean) {
                    picked += type to isSelected
                }

                override fun selectSymbolItem(chartSymbolModel: ChartSymbolModel?) {
                    symbol = chartSymbolModel
                }
            }))
        // Showing and then idling lets the layout pass run, so view holders exist before callers
        // look them up by adapter position.
        pop.show()
        idle()
        return pop
    }

    private fun rows(pop: ChartSymbolXpop) = pop.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Positions are clicked in the given order and the looper is idled after each one, so each
     * event reaches picked before the next click. A position that is not laid out makes the !!
     * throw.
     */
    private fun click(pop: ChartSymbolXpop, vararg positions: Int) = positions.forEach {
        rows(pop).findViewHolderForAdapterPosition(it)!!.itemView.performClick()
        idle()
    }

    /**
     * Reads the checkboxes of the first eight rows, so the indicator list must lay out at least
     * eight. In these tests, row 0 reports MACD, row 2 KBOLL and row 3 KMA.
     */
    private fun checked(pop: ChartSymbolXpop) = (0 until 8).map {
        rows(pop).findViewHolderForAdapterPosition(it)!!.itemView.findViewById<CheckBox>(R.id.cb_check).isChecked
    }

    @Test
    fun indicatorsToggleAndAreCheckedAgainOnTheNextOpening() {
        val pop = open(ChartSymbolXpop.TYPE_INDEX) { loadChartModels() }
        // at first only MACD
        assertEquals(listOf(true, false, false, false, false, false, false, false), checked(pop))
        // Position 3 reports KMA ticked, then position 0 unticks the row that was on by default.
        click(pop, 3, 0)
        assertEquals(listOf(KMA to true, MACD to false), picked)
        pop.dismiss()
        idle()
        // A brand-new popup shows only position 3 ticked, so the choice outlived the dismissed
        // popup.
        assertEquals(listOf(false, false, false, true, false, false, false, false), checked(open(ChartSymbolXpop.TYPE_INDEX) { loadChartModels() }))
    }

    @Test
    fun theMainChartOverlayFollowsBollAndTheMovingAverages() {
        val pop = open(ChartSymbolXpop.TYPE_INDEX) { loadChartModels() }
        // BOLL, MA5, BOLL off, MA5 off
        click(pop, 2, 3, 2, 3)
        assertEquals(listOf(KBOLL to true, KMAANDBOLL to true, KMA to false, NONE to false), picked)
    }

    @Test
    fun aSymbolIsFoundByPartOfItsNameAndPickingItCloses() {
        // The symbol list needs a signed-in account and served symbols. idleUntil waits for the
        // refresh until XAU/USD can be looked up, so the popup has something to filter.
        signInWithAccount()
        answerSymbols()
        OnlineOrderDataManager.refreshSymbolData()
        idleUntil("the symbols") { OnlineOrderDataManager.getSymbol("XAU/USD") != null }
        val pop = open(ChartSymbolXpop.TYPE_SYMBOL) { loadSymbols("EURUSD") }
        val search = pop.findViewById<EditText>(R.id.et_search)
        // Matching is on any part of the name and ignores case: "ur" leaves one row, "u" leaves
        // two, and "xau" finds XAU/USD.
        search.setText("ur")
        idle()
        assertEquals(1, rows(pop).adapter!!.itemCount)
        // a shorter text finds more again
        search.setText("u")
        idle()
        assertEquals(2, rows(pop).adapter!!.itemCount)
        search.setText("xau")
        idle()
        assertEquals(1, rows(pop).adapter!!.itemCount)
        assertEquals("XAU/USD", rows(pop).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
        // Clicking the only row passes its model to selectSymbolItem and dismisses the popup.
        click(pop, 0)
        assertEquals("XAU/USD", symbol!!.name)
        assertTrue(pop.isDismiss())
    }
}
