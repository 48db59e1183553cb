/*
 * Maps a JSON object holding one profitSharingAmount number to a double through Gson; a missing
 * key leaves 0.0.
 */
package com.selveria.followtraders.bean.response;

import com.google.gson.annotations.SerializedName;

public class UserShowProfitSharingSummaryResponse {

    @SerializedName("profitSharingAmount")
    private double profitSharingAmount;

    public double getProfitSharingAmount() {
        return profitSharingAmount;
    }

    public void setProfitSharingAmount(double profitSharingAmount) {
        this.profitSharingAmount = profitSharingAmount;
    }
}
