package com.selveria.basic.constant

/**
 * @description 浏览器跳转地址
 */
const val normalWebActivityPath = "/base/normalWebActivity"
