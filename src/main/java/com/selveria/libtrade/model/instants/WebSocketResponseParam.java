/*
 * Int codes for incoming websocket messages: whether an item was added, updated or deleted, and
 * what data it carries.
 */
package com.selveria.libtrade.model.instants;

public class WebSocketResponseParam {

    public static class MessageAction {
        public static int MessageAction_NONE = 0x00;
        public static int MessageAction_ADDED = 0x01;
        public static int MessageAction_UPDATED = 0x02;
        public static int MessageAction_DELETED = 0x03;
    }

    /**
     * Consecutive values 0 to 7 rather than bit flags, so unlike request types they cannot be ORed
     * into a mask.
     */
    public static class MessageType {
        public static int MessageType_NONE = 0x00;
        public static int MessageType_PONG = 0x01;
        public static int MessageType_QUOTE = 0x02;
        public static int MessageType_TRADE_EXEC = 0x03;
        public static int MessageType_POSITION = 0x04;
        public static int MessageType_ORDER = 0x05;
        public static int MessageType_SYMBOL = 0x06;
        public static int MessageType_ASSET = 0x07;
    }
}
