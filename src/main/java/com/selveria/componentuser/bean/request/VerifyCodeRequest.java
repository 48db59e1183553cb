/*
 * Gson maps each annotated field to the one-letter JSON key in its SerializedName. twoCode has no
 * annotation, so it is written under its own field name.
 */
package com.selveria.componentuser.bean.request;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeRequest {

    @SerializedName("a") public String account;
    @SerializedName("c") public String captcha;
    @SerializedName("s") public String sessionId;
    @SerializedName("t") public String token;
    public String twoCode;
    @SerializedName("u") public String userName;
    @SerializedName("v") public String verifyValue;
    @SerializedName("w") public String password;
    @SerializedName("x") public String extra;
    @SerializedName("z") public String zone;
}
