package com.selveria.componentuser.bean.request;

/**
 * Body of the verification-code check: the code sent to the email or to the mobile of nation.
 */
public class CodeVerifyRequest {

    public String email;
    public String mobile;
    public int nation;
    public String code;
}
