/*
 * Holds an avatar upload reply in public fields: a url plus a nested result with capitalized Url
 * and ETag and a string HttpStatusCode.
 */
package com.selveria.basic.bean.response;

/**
 * 头像上传结果
 */
public class AvatarUploadResponse {

    public String url;

    public ResultBean result;

    public static class ResultBean {

        public String Url;

        public String ETag;

        public String HttpStatusCode;
    }
}
