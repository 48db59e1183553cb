/*
 * Declares the FragmentScope Dagger component that injects DrawerMineNewFragment, built on
 * ActivityComponent by ComponentHelper.
 */
package com.selveria.componentuser.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componentuser.ui.fragment.DrawerMineNewFragment
import dagger.Component

/**
 * @describe FragmentComponent
 */
@FragmentScope
@Component(
    dependencies = [
        ActivityComponent::class
    ]
)
interface FragmentComponent {
    fun inject(fragment: DrawerMineNewFragment)

}
