/*
 * Dagger component that injects the chat module's three activities from the bindings of
 * AppComponent. FragmentComponent declares it as its dependency.
 */
package com.selveria.componentchat.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componentchat.ui.activity.ConversationActivity
import com.selveria.componentchat.ui.activity.ConversationInfoActivity
import com.selveria.componentchat.ui.activity.MessageActivity
import dagger.Component

/**
 * Scoped objects live as long as one instance of this component, and ComponentHelper keeps a
 * single shared one.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {

    /**
     * 消息中心
     */
    fun inject(activity: MessageActivity)

    /**
     * 聊天界面
     */
    fun inject(activity: ConversationActivity)

    /**
     * 聊天信息界面
     */
    fun inject(activity: ConversationInfoActivity)
}
