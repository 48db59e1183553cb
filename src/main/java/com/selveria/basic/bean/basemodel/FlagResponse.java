/*
 * Gson model whose single boolean flag is filled from whichever of several keys the server sends,
 * plus an optional ticket string.
 */
package com.selveria.basic.bean.basemodel;

import com.google.gson.annotations.SerializedName;

public class FlagResponse {
    @SerializedName(value = "flag", alternate = {"IsManager", "IsTrader", "Result", "exist"})
    private boolean flag;
    private String ticket;

    public boolean getFlag() {
        return flag;
    }

    public String getTicket() {
        return ticket;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setTicket(String string) {
        this.ticket = string;
    }
}
