package com.selveria.basic.bean.basemodel;

/**
 * Envelope of every API answer: {"code": 0, "message": "...", "data": ...}. Code 0 means success;
 * any other code is a business error whose text is in message.
 */
public class BaseResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
