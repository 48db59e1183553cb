package com.selveria.basic.bean.basemodel;

/**
 * API answer carrying one payload in data, which is null when the answer has none.
 */
public class Response<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
