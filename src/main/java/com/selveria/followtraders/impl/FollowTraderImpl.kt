/*
 * Serves other modules' requests for follow-trade screens. AutoService registers this class under
 * IFollowTraderService so a ServiceLoader lookup can find it, and each method only forwards its
 * arguments to this module's home fragment factory or to the static start methods of its
 * activities.
 */
package com.selveria.followtraders.impl

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.followtrade.IFollowTraderService
import com.selveria.followtraders.ui.activity.HistoryFollowsActivity
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.selveria.followtraders.ui.fragment.FollowTradersHomeFragment
import com.google.auto.service.AutoService

/**
 * 用于提供跟单模块界面调用
 */
@AutoService(IFollowTraderService::class)
class FollowTraderImpl : IFollowTraderService {
    override fun getFollowTradeFragment(): Fragment {
        return FollowTradersHomeFragment.newInstance()
    }

    override fun toUserShowActivity(fromType: Int, account: String, position: Int, isFollow: Boolean) {
        UserShowActivity.start(fromType, account, position, isFollow)
    }

    override fun toHistoryFollows(fromType: Int, account: String, position: Int) {
        HistoryFollowsActivity.start(fromType, account, position)
    }

}
