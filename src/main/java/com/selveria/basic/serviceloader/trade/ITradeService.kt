/*
 * Declares the trade screens and pop-ups that callers reach without depending on their
 * implementation. getService resolves the implementation through loadService once and caches the
 * result, null included, while findTradeService runs a fresh lookup on every call.
 */
package com.selveria.basic.serviceloader.trade

import android.content.Context
import androidx.fragment.app.Fragment
import com.selveria.basic.listener.AbsChangeAccountPop
import com.selveria.basic.serviceloader.loadService

interface ITradeService {

  fun getChangeAccountPop(context: Context): AbsChangeAccountPop<*>
  fun getQuoteFragment(): Fragment
  fun getOrderFragment(): Fragment
  fun getAccountChartFragment(isDemo: Boolean): Fragment
  fun toAccountDetail(accountNo: String?)
  fun toTradeActivity(type: String, accountNo: String)
  fun toHistoryOrderActivity()
  /**
   * isNeedUpdate has no default, so a caller that skips content or isNeedGoAppStore must pass it
   * by name.
   */
  fun showDemoExpiredPop(
    context: Context,
    content: String = "",
    isNeedGoAppStore: Boolean = true,
    isNeedUpdate: Boolean
  )

  companion object {
    private val serviceLazy = lazy { findTradeService() }

    fun getService(): ITradeService? {
      return serviceLazy.value
    }

    fun findTradeService(): ITradeService? {
      return loadService(ITradeService::class.java)
    }
  }
}
