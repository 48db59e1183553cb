/*
 * Fragment-scoped Dagger component that depends on ActivityComponent and fills the @Inject fields
 * of the module's fragments. MFragment subclasses reach it through
 * ComponentHelper.fragmentComponent in initView and call the inject overload for their own type.
 */
package com.selveria.followtraders.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.followtraders.ui.fragment.FollowTradersHomeFragment
import com.selveria.followtraders.ui.fragment.ProfitSharingFragment
import com.selveria.followtraders.ui.fragment.SignalSearchResultFragment
import com.selveria.followtraders.ui.fragment.TradeManagementFragment
import com.selveria.followtraders.ui.fragment.TradeSignalFragment
import com.selveria.followtraders.ui.fragment.UserHistoryOrderFragment
import com.selveria.followtraders.ui.fragment.UserPositionOrderFragment
import com.selveria.followtraders.ui.fragment.follow.BalanceFragment
import com.selveria.followtraders.ui.fragment.follow.FollowerFollowingMainFragment
import com.selveria.followtraders.ui.fragment.signal.FollowersListFragment
import com.selveria.followtraders.ui.fragment.signal.SignalFollowersMainFragment
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {

    /**
     * Dagger picks the overload by the declared parameter type, so each fragment needs an exact
     * entry. A subclass passed as its parent type gets only the parent's fields injected.
     */
    fun inject(fragment: FollowTradersHomeFragment)
    /**
     * This fragment is also the one FollowTraderImpl hands to other modules through
     * getFollowTradeFragment.
     */
    fun inject(fragment: ProfitSharingFragment)
    fun inject(fragment: TradeSignalFragment)
    fun inject(fragment: UserPositionOrderFragment)
    fun inject(fragment: UserHistoryOrderFragment)
    fun inject(fragment: TradeManagementFragment)
    fun inject(fragment: SignalSearchResultFragment)


    /**
     * 用户跟单列表-跟单
     */
    fun inject(fragment: FollowerFollowingMainFragment)


    /**
     * 用户跟单列表-跟单-余额
     */
    fun inject(fragment: BalanceFragment)


    /**
     * 信号源用户管理列表-跟单
     */
    fun inject(fragment: FollowersListFragment)

    /**
     * 信号源用户管理列表-整合
     */
    fun inject(fragment: SignalFollowersMainFragment)


    /**
     * 用户订单整合
     */
    fun inject(fragment: UserSignalOrderMainFragment)
}
