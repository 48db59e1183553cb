package com.selveria.basic.listener;

/**
 * One result handed back to the caller.
 */
public interface CallBack<T> {
    void onCallBack(T t);
}
