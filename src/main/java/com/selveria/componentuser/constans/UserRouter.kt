/*
 * Defines the navigation path strings for user module screens. Every path begins with /user/. A
 * route must match its constant exactly, so mixed casing such as LoginActivity next to register is
 * part of the value.
 */
package com.selveria.componentuser.constans

/**
 * Description: 用户模块路由定义
 */
const val GUIDE_ACTIVITY = "/user/guideActivity"
const val REGISTER_PAGE = "/user/register"
const val LOGIN_ACTIVITY = "/user/LoginActivity"
const val CHOOSE_URL = "/user/choose_url"
const val CHOOSE_LANGUAGE_ACTIVITY = "/user/ChooseLanguageActivity"
const val VERIFY_WEB = "/user/verify_web"
const val ADD_EMAIL = "/user/add_email" //添加邮箱
const val SET_PASSWORD_ACTIVITY = "/user/SetPasswordActivity"
const val VERIFY_PAGE = "/user/verify"
const val VERIFY_PHONE = "/user/verify_phone" //手机号验证
const val CHANGE_PHONE = "/user/change_phone" //修改手机号
const val VERIFY_EMAIL = "/user/verify_email" //邮箱验证
const val CHANGE_EMAIL = "/user/change_email" //修改邮箱

const val SETTING_ACTIVITY = "/user/SettingActivity" //账户设置
const val MESSAGE_SETTING_ACTIVITY = "/user/MessageSettingActivity" //通知设置
const val LOGIN_INFO_ACTIVITY = "/user/LoginInfoActivity"
const val LAST_LOGIN_ACTIVITY = "/user/LastLoginActivity" //上次登录信息
