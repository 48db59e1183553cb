/*
 * Dagger component at fragment scope that depends on ActivityComponent, so it can inject whatever
 * that component exposes. Each inject method fills the @Inject fields of one concrete fragment
 * class. ComponentHelper keeps a single instance of it, which all these fragments share.
 */
package com.selveria.componentsocial.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componentsocial.ui.fragment.CalendarFragment
import com.selveria.componentsocial.ui.fragment.FireNewsFragment
import com.selveria.componentsocial.ui.fragment.HeadlineFragment
import com.selveria.componentsocial.ui.fragment.LiveFragment
import com.selveria.componentsocial.ui.fragment.SearchRecommendFragment
import com.selveria.componentsocial.ui.fragment.SearchResultFragment
import com.selveria.componentsocial.ui.fragment.SignalFragment
import com.selveria.componentsocial.ui.fragment.SocialMainFragment
import com.selveria.componentsocial.ui.fragment.SymbolOverviewFragment
import com.selveria.componentsocial.ui.fragment.VideoFragment
import dagger.Component

/**
 * Scoped bindings live as long as the component, so with the one shared instance in
 * ComponentHelper, a FragmentScope object is reused across every fragment injected here.
 */
@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {
    /**
     * Dagger resolves members injection by the declared parameter type, so a new fragment that
     * needs injection must get its own overload here.
     */
    fun inject(fragment: SocialMainFragment)
    fun inject(fragment: HeadlineFragment)
    fun inject(fragment: SignalFragment)
    fun inject(fragment: FireNewsFragment)
    fun inject(fragment: CalendarFragment)
    fun inject(fragment: LiveFragment)
    fun inject(fragment: VideoFragment)
    fun inject(fragment: SearchResultFragment)
    fun inject(fragment: SearchRecommendFragment)
    fun inject(fragment: SymbolOverviewFragment)
}
