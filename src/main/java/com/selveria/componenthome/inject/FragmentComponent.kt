/*
 * Fragment-scoped Dagger component layered on ActivityComponent; its one injection target is
 * HomeMainFragment.
 */
package com.selveria.componenthome.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import dagger.Component

@FragmentScope
@Component(
    dependencies = [ActivityComponent::class]
)
interface FragmentComponent {

    fun inject(fragment: HomeMainFragment)

}
