package com.selveria.basic.bean.event

/**
 * 行情 socket 正在连接，界面显示连接中
 */
class ShowSocketConnectingProgressEvent
