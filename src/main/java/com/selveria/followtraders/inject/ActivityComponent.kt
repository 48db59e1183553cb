/*
 * Activity-scoped Dagger component that builds on the app-wide AppComponent and fills the @Inject
 * fields of four follow-trade activities. ComponentHelper builds it once, and FragmentComponent
 * depends on it in turn.
 */
package com.selveria.followtraders.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.followtraders.ui.activity.HistoryFollowsActivity
import com.selveria.followtraders.ui.activity.SearchSignalActivity
import com.selveria.followtraders.ui.activity.SignalFavoritesActivity
import com.selveria.followtraders.ui.activity.UserShowActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {

    /**
     * 向该注入器注入UserShowActivity
     */
    fun inject(activity: UserShowActivity)

    /**
     * 向该注入器注入HistoryFollowsActivity
     */
    fun inject(activity: HistoryFollowsActivity)

    /**
     * 收藏列表
     */
    fun inject(activity: SignalFavoritesActivity)

    /**
     * 搜索信号源
     */
    fun inject(activity: SearchSignalActivity)

}
