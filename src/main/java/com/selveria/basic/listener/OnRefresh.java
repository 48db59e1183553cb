package com.selveria.basic.listener;

/**
 * A page that its container can ask to reload.
 */
public interface OnRefresh<T> {
    void onRefresh(T t);
}
