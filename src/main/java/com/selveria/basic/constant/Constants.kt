/*
 * Gathers app-wide constants: storage names, channel and font names, a timeout, version
 * thresholds, an error code, a prefix and an RSA public key. It also holds app-module route paths
 * and a session id. The session id is a top-level val, so it is generated once when the file's
 * class loads and stays the same for the rest of the process.
 */
package com.selveria.basic.constant

import java.util.UUID

/**
 * @description release 环境的 objectbox 名称
 */
const val releaseObjectBoxName = "release_objectbox"

/**
 * @description debug 环境的 objectbox 名称
 */
const val debugObjectBoxName = "debug_objectbox"

/**
 * @description: google 渠道
 */
const val googleChannel = "google"

/**
 * @description: DINOT 字体
 */
const val dinFontPath = "fonts/dinot_medium_ttf.ttf"
/**
 * Plain numeric codes 1, 2 and 3, for whatever type field is compared against them.
 */
const val typeOne: Int = 1
const val typeTwo: Int = 2
const val typeThree: Int = 3

/**
 * 默认超时时间
 */
const val defaultTimeoutSeconds = 15

/**
 * 最小版本号
 */
const val minVersionCode = 2010013

/**
 * 接口返回的未授权错误码
 */
const val unauthorizedErrorCode = 401

/**
 * 最低支持的版本号
 */
const val minSupportVersionCode = 2000024

/**
 * 加密sp的文件名
 */
const val cryptPreferenceName = "dc-crypt"

/**
 * ## 前缀标识
 */
const val codePrefix = "::dcfxcode::"

/**
 * rsa公钥
 */
const val rsaPublicKey =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg3SJQLXVacPZvTQaWrOhmDEsE+mK15oa71vXu2QgHTOgvceQLNzSy8zx6C4cAPbBg0OPL4by7QYW3LP4M4c9ayPX6caIEIVLpZq3kUox9mmsZd5j7f91B+yhnGa9Fh+vB2j293HF7txzrrPRxG7zY17bBMVBG2JXrmNXnLGWBqnrGxVriUr35xrU4P5NxYyQZgDkg0me8anffsOJpwim6oFwUb/bIz/q9/ux+OsAixUUbsC6kumZOQyYBf37+/Ra2obe0rp/FaIIYv1fKMVOtOgziL9qmNnd1Wb9yIJj1YvwzM0K5WoNiwMnNbnTE+V7YGjltaGtEs14HV1KWSzv2QIDAQAB"

/**
 * 会话UUID
 */
val sessionId = UUID.randomUUID().toString()

/**
 * 首页
 */
const val homeModule = "app-module/home"

/**
 * 行情
 */
const val marketModule = "app-module/market"

/**
 * 账户
 */
const val accountModule = "app-module/account"

/**
 * 跟单
 */
const val copytradeModule = "app-module/copytrade"

/**
 * 新闻
 */
const val newsModule = "app-module/news"

/**
 * 成员首页
 */
const val memberModule = "app-module/member"

/**
 * 我的
 */
const val profileModule = "app-module/profile"
/**
 * Lists six module paths in this order, and profileModule is not among them. The list is a mutable
 * ArrayList held in a val, so any caller that adds or removes entries changes it for every other
 * reader.
 */
val moduleNames: ArrayList<String> = arrayListOf(homeModule, marketModule, accountModule, copytradeModule, newsModule, memberModule)
