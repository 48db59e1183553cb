/*
 * Trade actions, each carrying a fixed int code from 0 to 7 in declaration order.
 */
package com.selveria.libtrade.model.instants;

import com.google.gson.annotations.SerializedName;

public enum TradeAction {
    TradeAction_Open(0),//开仓
    TradeAction_Close(1),//平仓
    TradeAction_Update(2),//更新持仓
    TradeAction_Pending(3),//挂单
    TradeAction_Cancel(4),//撤单
    TradeAction_Modify(5),//全部改单
    TradeAction_Credit(6),//入金
    TradeAction_Balance(7);//更新余额

    @SerializedName("value")
    private int value;

    TradeAction(int value) {
        this.value = value;
    }


    /**
     * Returns the explicit code, e.g. TradeAction_Cancel gives 4.
     */
    public int getValue() {
        return value;
    }
}
