/*
 * Int codes for websocket requests: data types and actions.
 */
package com.selveria.libtrade.model.instants;

public class WebSocketRequestParam {
    /**
     * Each type owns one bit (1, 2, 4, 8, 16), so types combine with | into a mask; ALL is 0x1F,
     * or 31, and NONE is zero.
     */
    public static class RequestType {
        //None
        public static int RequestType_NONE = 0x00;
        //心跳
        public static int RequestType_PING = 0x01;
        //报价
        public static int RequestType_QUOTE = 0x02;
        //订单
        public static int RequestType_TRADE = 0x04;
        //品种
        public static int RequestType_SYMBOL = 0x08;
        //资产
        public static int RequestType_ASSET = 0x10;

        //全部
        public static int WebSocketRequest_ALL = RequestType_PING | RequestType_QUOTE |
                RequestType_TRADE | RequestType_SYMBOL | RequestType_ASSET;
    }

    /**
     * Actions are consecutive numbers, not bits: PAUSE | STOP would give 3, the SYMBOL_REPLACE
     * code.
     */
    public static class RequestAction {
        public static int RequestAction_START = 0x00; //开始
        public static int RequestAction_PAUSE = 0x01; //暂停
        public static int RequestAction_STOP = 0x02; //停止
        public static int RequestAction_SYMBOL_REPLACE = 0x03; //替换品种
    }
}
