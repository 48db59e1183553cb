package com.selveria.componentuser.bean.request;

/**
 * Body of the sign-up request. userPassword is already RSA-encrypted when it is set.
 */
public class RegisterNewRequest {

    public String mobile;
    public int nation;
    public String userPassword;
    public String verificationCode;
    public String parentInviteString;
    public String countryCode;
    public String email;
    public String emailVerificationCode;
}
