package com.selveria.basic.bean.event

/**
 * @description: 刷新成员钱包的事件
 */
class RefreshMemberWalletEvent
