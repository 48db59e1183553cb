/*
 * Public-field holder of an int category and a Boolean flag that starts as false.
 */
package com.selveria.componentchat.bean.request;

public class UnreadMessageListRequest {

    public int category;
    public Boolean showLastMessage = false;
}
