package com.selveria.basic.controller

/**
 * @description: MainActivity控制器
 */
interface MainController {
    /**
     * 带动画的切换tab
     */
    fun selectTab(tabName: String, withAnim: Boolean = false)

    /**
     * 显示邀请朋友弹窗
     */
    fun showInvitePop()

    /**
     * 反馈弹窗
     */
    fun feedBack()

    /**
     * 切换账户弹窗
     */
    fun showChangeAccountPop()

    /**
     * tab是否初始化view
     */
    fun isTabInitView(tabName: String): Boolean
}
