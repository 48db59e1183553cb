package com.selveria.componentuser.bean.request;

/**
 * Body of the password login. Email logins leave mobile empty and nation 0; mobile logins leave
 * email empty. userPassword is already RSA-encrypted when it is set.
 */
public class LoginRequest {

    public String email;
    public String mobile;
    public int nation;
    public String userPassword;
    public String type;
    public String platform;
}
