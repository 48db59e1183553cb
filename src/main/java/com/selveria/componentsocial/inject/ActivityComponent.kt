package com.selveria.componentsocial.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componentsocial.ui.activity.SearchActivity
import dagger.Component

/**
 * Built on AppComponent; FragmentComponent lists it as a dependency. SearchActivity is the only
 * activity of this module that is injected through it.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    fun inject(searchActivity: SearchActivity)
}
