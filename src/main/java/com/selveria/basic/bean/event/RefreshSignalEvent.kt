package com.selveria.basic.bean.event

/**
 * @description: 刷新信号的事件
 */
class RefreshSignalEvent
