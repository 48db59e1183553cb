/*
 * Declares the Dagger component that performs field injection into this module's fragments. It is
 * built on the bindings AppComponent exposes and is scoped to FragmentScope. ComponentHelper keeps
 * one instance for the process, so FragmentScope bindings are shared by every fragment injected
 * here. MFragment passes that instance to each subclass, which calls the inject overload matching
 * its own type. Any fragment whose fields must be filled needs an overload here, since Dagger
 * generates injection code only for the exact types listed.
 */
package com.selveria.componenttrade.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componenttrade.ui.fragment.AccountChartFragment
import com.selveria.componenttrade.ui.fragment.AccountMoreFragment
import com.selveria.componenttrade.ui.fragment.AttentionSymbolFragment
import com.selveria.componenttrade.ui.fragment.LimitOrderFragment
import com.selveria.componenttrade.ui.fragment.LimitTransactionFragment
import com.selveria.componenttrade.ui.fragment.MarketTransactionFragment
import com.selveria.componenttrade.ui.fragment.OrderMainFragment
import com.selveria.componenttrade.ui.fragment.OtherSymbolFragment
import com.selveria.componenttrade.ui.fragment.PositionOrderFragment
import com.selveria.componenttrade.ui.fragment.QuoteMainFragment
import com.selveria.componenttrade.ui.fragment.SymbolDetailFragment
import com.selveria.componenttrade.ui.fragment.SymbolTradeFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface FragmentComponent {

    fun inject(param: QuoteMainFragment)

    fun inject(param: SymbolDetailFragment)

    fun inject(param: OtherSymbolFragment)

    fun inject(param: AttentionSymbolFragment)

    fun inject(param: SymbolTradeFragment)

    fun inject(param: AccountChartFragment)

    fun inject(param: MarketTransactionFragment)

    fun inject(param: LimitTransactionFragment)

    fun inject(param: OrderMainFragment)

    fun inject(param: PositionOrderFragment)

    fun inject(param: LimitOrderFragment)

    fun inject(param: AccountMoreFragment)
}
