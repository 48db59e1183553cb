/*
 * Empty type with no fields; an instance carries only its type.
 */
package com.selveria.componenttrade.bean.event;

public class RefreshQuoteEvent {
}
