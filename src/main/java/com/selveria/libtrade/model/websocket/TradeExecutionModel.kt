/*
 * Holds a trade execution result: a success flag plus title, subtitle and total text, all
 * defaulting to empty.
 */
package com.selveria.libtrade.model.websocket

class TradeExecutionModel(val isSuccess: Boolean = false,
                          val title: CharSequence = "",
                          val subTitle: CharSequence = "",
                          val totalString: CharSequence = "")
