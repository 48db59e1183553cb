package com.selveria.basic.constant

/**
 * Scheme URI 前缀
 */
const val schemePrefix = "dcasia://"

/**
 * 打开 webview 的 url
 */
const val openWebviewUrl = "dcasia://app-config/open-webview"

/**
 * 主页
 */
const val mainUrl = "dcasia://main"

/**
 * 账户管理器
 */
const val accountManagerUrl = "dcasia://accountmanager"

/**
 * 行情
 */
const val quotesUrl = "dcasia://quotes"

/**
 * 应用模块
 */
const val appModuleUrl = "dcasia://app-module"

/**
 * 爆炸新闻列表
 */
const val firenewsUrl = "dcasia://firenews"

/**
 * 日历界面
 */
const val calendarUrl = "dcasia://calendar"

/**
 * 消息通知列表
 */
const val notificationUrl = "dcasia://notification"

/**
 * ## 登录凭证界面的 scheme
 */
const val loginInfoUrl = "dcasia://setting/logininfo"

/**
 * 历史订单列表
 */
const val orderHistoryUrl = "dcasia://order/historylist"

/*******   CMS相关 start    *******/
/**
 * ## CMS界面 url
 */
const val cmsUrl = "dcasia://cms"
/*******   CMS相关 end  *******/

/*******   成员中心及复制交易相关 start   *******/
/**
 * ## 成员中心
 */
const val memberUrl = "dcasia://member"

/**
 * ## 等级会员页
 */
const val membershipUrl = "dcasia://member/membership"

/**
 * 成员中心-我的-成员首页
 */
const val memberHomeUrl = "dcasia://member/home"

/**
 * 成员中心-我的-邀请-客户明细
 */
const val inviteDetailUrl = "dcasia://member/invite/detail"

/**
 * 成员中心-我的-商城
 */
const val memberMallUrl = "dcasia://member/mall"

/**
 * 成员中心-我的-钱包-提现记录
 */
const val withdrawRecordUrl = "dcasia://member/wallet/withdraw_record"

/**
 * 成员中心-我的-商城-兑换记录
 */
const val exchangeRecordUrl = "dcasia://member/mall/exchange_record"

/**
 * 成员中心-我的-积分明细
 */
const val pointDetailUrl = "dcasia://member/point/detail"

/**
 * ## 跟单-账户详情
 */
const val copytradeAccountDetailUrl = "dcasia://copytrade/account-detail"

/**
 * ## 跟单-历史跟单
 */
const val copytradeHistoryFollowsUrl = "dcasia://copytrade/history-follows"
/*******   成员中心及复制交易相关 end   *******/
