/*
 * Dagger component that injects the four chat fragments. MFragment.initView hands it to each
 * subclass's inject. Being dependent on ActivityComponent, it reaches that component's bindings
 * only through its exposed methods.
 */
package com.selveria.componentchat.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componentchat.ui.fragment.ConversationFragment
import com.selveria.componentchat.ui.fragment.MessageFragment
import com.selveria.componentchat.ui.fragment.MessageMainFragment
import com.selveria.componentchat.ui.fragment.NotificationFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {

    fun inject(fragment: MessageFragment)

    fun inject(fragment: ConversationFragment)

    fun inject(fragment: MessageMainFragment)

    fun inject(fragment: NotificationFragment)
}
