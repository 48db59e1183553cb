/*
 * Declares the Dagger component that fills the @Inject fields of this module's activities. It
 * depends on AppComponent, so only the bindings AppComponent exposes are available here, and it is
 * scoped to ActivityScope. Each activity needs its own inject overload, because Dagger generates
 * members injection for the exact parameter type only.
 */
package com.selveria.componenttrade.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componenttrade.ui.activity.AccountPerformanceActivity
import com.selveria.componenttrade.ui.activity.HistoryOrderActivity
import com.selveria.componenttrade.ui.activity.LimitOrderDetailActivity
import com.selveria.componenttrade.ui.activity.PositionOrderDetailActivity
import com.selveria.componenttrade.ui.activity.SymbolOrderActivity
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.activity.TradeLogActivity
import com.selveria.componenttrade.ui.activity.TradingAccountDetailActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {

    fun inject(param: TradingAccountDetailActivity)

    fun inject(param: SymbolTradeActivity)

    fun inject(param: TradeLogActivity)

    fun inject(param: AccountPerformanceActivity)

    fun inject(param: HistoryOrderActivity)

    fun inject(param: SymbolOrderActivity)

    fun inject(param: PositionOrderDetailActivity)

    fun inject(param: LimitOrderDetailActivity)
}
