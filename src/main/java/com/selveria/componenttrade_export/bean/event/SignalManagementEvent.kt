package com.selveria.componenttrade_export.bean.event

/**
 * 切换到跟单页的子页：index 0 信号，1 管理 (FollowTradersHomeFragment)
 */
class SignalManagementEvent(var index: Int)
