/*
 * View contract that also hands out its host as an RxAppCompatActivity context.
 */
package com.selveria.basic.mvp

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

interface IView : BaseView {
    /**
     * 获取上下文
     *
     * @return
     */
    fun getContext(): RxAppCompatActivity
}
