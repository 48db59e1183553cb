package com.selveria.basic.constant

/**
 * SP 对应的 key， 统一管理
 */

/**
 * 当前使用的 url 类型（测试环境或正式环境）
 */
const val urlTypeKey = "url_type"

/**
 * flutter 的代理网址
 */
const val flutterProxyKey = "flutter_proxy"

/**
 * 个人中心的node 节点地址
 */
const val personalNodeUrlKey = "url_personal_node"

/**
 * 个人中心的混合云地址
 */
const val personalHybridUrlKey = "url_personal_hybrid"

/**
 * 用户信息
 */
const val userInfoKey = "user_info"

/**
 * 最后一次登录的账户
 */
const val lastLoginAccountKey = "last_login_account_new"

/**
 * 用户所有账户列表数据
 */
const val userListInfoKey = "user_list_info"

/**
 * 自选列表
 */
@Suppress("SpellCheckingInspection")
const val customListKey = "custom_list"

/**
 * 自选列表的品种数组
 */
const val customListSymbolArrayKey = "custom_list_symbol_array"

/**
 * 搜索自选列表的数据
 */
@Suppress("SpellCheckingInspection")
const val customSymbolsListKey = "custom_symbols_list"

/**
 * 当前自选分类
 */
@Suppress("SpellCheckingInspection")
const val customSymbolsTypeKey = "custom_symbols_type"

/**
 * 是否开启热更新
 */
const val hotUpdateEnabledKey = "is_enable_hot_update"

/**
 * 多语言
 */
const val languageKey = "dcfx_language"

/**
 * 记录头像修改日期
 */
const val avatarChangeDateKey = "avatar_change_date"
