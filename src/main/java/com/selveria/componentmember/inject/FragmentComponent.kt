/*
 * Dagger component that fills @Inject fields of the module's four fragments. It is built from
 * ActivityComponent and can only use bindings exposed through that dependency. Its fragment scope
 * ties scoped bindings to the single cached instance.
 */
package com.selveria.componentmember.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componentmember.ui.fragment.MemberMainFragment
import com.selveria.componentmember.ui.fragment.MemberReferralsFragment
import com.selveria.componentmember.ui.fragment.MemberStatisticFragment
import com.selveria.componentmember.ui.fragment.ReferralsSearchResultFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {
    fun inject(fragment: ReferralsSearchResultFragment)

    fun inject(fragment: MemberMainFragment)

    fun inject(fragment: MemberStatisticFragment)

    fun inject(fragment: MemberReferralsFragment)
}
