/*
 * Carries the two values that Gson writes under the keys signalAccount and signalUserId. The
 * annotations keep those keys even if the Java fields are renamed, and an unset signalUserId
 * serializes as 0 because it is a primitive int.
 */
package com.selveria.followtraders.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserShowAddFavoriteRequest {

    @SerializedName("signalAccount")
    private String signalAccount;
    @SerializedName("signalUserId")
    private int signalUserId;

    public String getSignalAccount() {
        return signalAccount;
    }

    public int getSignalUserId() {
        return signalUserId;
    }

    public void setSignalAccount(String signalAccount) {
        this.signalAccount = signalAccount;
    }

    public void setSignalUserId(int signalUserId) {
        this.signalUserId = signalUserId;
    }
}
