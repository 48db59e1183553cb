package com.selveria.componentuser.bean.response;

/**
 * Answer of login and sign-up: the signed-in user and the session token.
 */
public class LoginResponse {

    public LoginUserResponse user;
    public String token;
}
