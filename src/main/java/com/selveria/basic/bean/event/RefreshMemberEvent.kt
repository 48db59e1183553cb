package com.selveria.basic.bean.event

/**
 * @description: 刷新成员信息的事件
 */
class RefreshMemberEvent
