package com.selveria.componentchat.bean.event;

/**
 * IM开始连接（已取得IM token）
 */
public class StartConnectEvent {
}
