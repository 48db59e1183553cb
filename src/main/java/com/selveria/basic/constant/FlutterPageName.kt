package com.selveria.basic.constant

/**
 * @description: 路由页面名称
 */
object FlutterPageName {
    /**
     * 成员中心，首页框架
     */
    const val homePage = "home"

    /**
     * 等级会员页面
     */
    const val membershipPage = "FlutterBoostRouterEnum.memberShipPage"

    /**
     * 会员邀请
     */
    const val memberInviteCenterPage = "FlutterBoostRouterEnum.memberInviteCenterPage"

    /**
     * 会员商城首页
     */
    const val mallMainPage = "FlutterBoostRouterEnum.mallMainPage"

    /**
     * 提现记录页面
     */
    const val withdrawalRecordPage = "FlutterBoostRouterEnum.withdrawalRecordPage"

    /**
     * 兑换记录页面
     */
    const val mallExchangeRecordPage = "FlutterBoostRouterEnum.mallExchangeRecordPage"

    /**
     * 积分记录页面
     */
    const val mallPointRecordPage = "FlutterBoostRouterEnum.mallPointRecordPage"

    /**
     * 推荐资料页面
     */
    const val referralProfilePage = "FlutterBoostRouterEnum.referralProfilePage"

    /**
     * 推荐下级账户明细
     */
    const val referralAccountDetailPage = "FlutterBoostRouterEnum.referralAccountDetailFromNativePage"

    /**
     * 充值提现页面
     */
    const val depositWithdrawalPage = "FlutterBoostRouterEnum.depositWithdrawalPage"

    /**
     * 成交量页面
     */
    const val volumePage = "FlutterBoostRouterEnum.volumePage"

    /**
     * 日历详情
     */
    const val calendarDetailsPage = "FlutterBoostRouterEnum.calendarDetailsPage"

    /**
     * 商城详情
     */
    const val mallDetailPage = "FlutterBoostRouterEnum.mallDetailPage"
}
