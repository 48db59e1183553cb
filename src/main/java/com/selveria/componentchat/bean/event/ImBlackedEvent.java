package com.selveria.componentchat.bean.event;

/**
 * 拉黑状态已改变
 */
public class ImBlackedEvent {
    /**
     * True when the user was blocked, false when unblocked.
     */
    public final boolean isBlacked;

    public ImBlackedEvent(boolean isBlacked) {
        this.isBlacked = isBlacked;
    }
}
