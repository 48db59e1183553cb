/*
 * Holds one PriceEventResponse as an event payload; the constructor stores the given reference
 * unchanged, null included.
 */
package com.selveria.libtrade.model.event;

import com.selveria.libtrade.model.websocket.PriceEventResponse;

/**
 * <p>重置图表事件</p>
 */
public class ResetChartEvent {

    public PriceEventResponse response;

    public ResetChartEvent(PriceEventResponse response) {
        this.response = response;
    }
}
