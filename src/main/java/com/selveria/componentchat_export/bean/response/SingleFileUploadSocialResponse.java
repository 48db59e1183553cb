/*
 * Holds the address returned after a single file is uploaded.
 */
package com.selveria.componentchat_export.bean.response;

/**
 * 单文件上传结果：上传后文件的地址
 */
public class SingleFileUploadSocialResponse {

    public String url;
}
