/*
 * View contract exposing its hosting BaseActivity, which BaseActivity returns as itself.
 */
package com.selveria.basic.mvp

interface BaseView {
    // 获取当前的Activity实例
    val activityInstance: BaseActivity<*>
}
