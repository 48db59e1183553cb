/*
 * Gson reads one execution ID string from "executionID", or from "execID" when that key is used.
 */
package com.selveria.libtrade.model.http.response;

import com.google.gson.annotations.SerializedName;

public class OrderIdResponse {
    @SerializedName(value = "executionID", alternate = "execID")
    public String id;
}
