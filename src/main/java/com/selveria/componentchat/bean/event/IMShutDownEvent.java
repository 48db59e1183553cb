package com.selveria.componentchat.bean.event;

/**
 * IM连接已断开
 */
public class IMShutDownEvent {
}
