/*
 * Pairs a followCount with a list of SignalsBean entries parsed from the signals array.
 * followCount comes from its own key and is not tied to signals.size(). An absent signals key
 * leaves the list null rather than empty.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserShowInfoFollowSimpleHistoryResponse {
    @SerializedName("followCount")
    private int followCount;
    @SerializedName("signals")
    private List<SignalsBean> signals;

    public int getFollowCount() {
        return followCount;
    }

    public List<SignalsBean> getSignals() {
        return signals;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setSignals(List<SignalsBean> signals) {
        this.signals = signals;
    }

}
