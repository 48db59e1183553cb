package com.selveria.basic.controller

/**
 * 带子 tab 的主页 fragment，由子页面或外部切换它的子 tab
 */
interface FragmentController {
    fun onChildTabSelected(index: Int)
}
