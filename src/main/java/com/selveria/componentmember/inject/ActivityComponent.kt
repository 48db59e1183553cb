/*
 * Dagger component that fills @Inject fields of the module's four activities. It is built on top
 * of the app-wide AppComponent. Its activity scope ties scoped bindings to the one instance
 * ComponentHelper caches.
 */
package com.selveria.componentmember.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componentmember.ui.activity.ReferFriendActivity
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.ReferralsSearchActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {

    /**
     * Each new activity needs its own overload, because Dagger resolves injection by the declared
     * parameter type.
     */
    fun inject(activity: ReferralsSearchActivity)

    fun inject(activity: ReferFriendActivity)

    fun inject(activity: ReferralDetailActivity)

    fun inject(activity: TradingAccountActivity)

}
