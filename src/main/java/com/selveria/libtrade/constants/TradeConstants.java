package com.selveria.libtrade.constants;

/**
 * Trade codes as the trading server sends them (MetaTrader order and deal types).
 */
public class TradeConstants {

    public static class OrdersOfFollowTrade {

        /**
         * Order direction and pending type, as in an order's cmd/type/action field.
         */
        public enum TradeReply {
            Buy(0),
            Sell(1),
            BuyLimit(2),
            SellLimit(3),
            BuyStop(4),
            SellStop(5),
            BuyStopLimit(6),
            SellStopLimit(7);

            private final int value;

            TradeReply(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        /**
         * Deal type of a history entry: trades, then balance and credit operations.
         */
        public enum HistoryOrderType {
            BUY(0),
            SELL(1),
            BALANCE(2),
            CREDIT(3);

            private final int value;

            HistoryOrderType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
