/*
 * Holds an account string, an int broker id, a quick-close flag and a list of priority symbol
 * strings as plain mutable data, with no logic beyond getters and setters.
 */
package com.selveria.basic.bean.socket;

import java.util.List;

public class OptionalSymbolListResponse {

    private String Account;
    private int BrokerID;
    private boolean QuickCloseEnable;
    /**
     * Null until set; the setter keeps the given list and the getter returns that same list, so
     * its order and contents are whatever the caller supplied.
     */
    private List<String> PrioritySymbols;

    public String getAccount() {
        return Account;
    }

    public int getBrokerID() {
        return BrokerID;
    }

    public List<String> getPrioritySymbols() {
        return PrioritySymbols;
    }

    public boolean isQuickCloseEnable() {
        return QuickCloseEnable;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public void setBrokerID(int BrokerID) {
        this.BrokerID = BrokerID;
    }

    public void setPrioritySymbols(List<String> PrioritySymbols) {
        this.PrioritySymbols = PrioritySymbols;
    }

    public void setQuickCloseEnable(boolean QuickCloseEnable) {
        this.QuickCloseEnable = QuickCloseEnable;
    }
}
