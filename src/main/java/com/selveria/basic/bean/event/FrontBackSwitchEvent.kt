package com.selveria.basic.bean.event

/**
 * @description: 程序前后台切换的事件
 */
class FrontBackSwitchEvent(var diffTime: Long)
