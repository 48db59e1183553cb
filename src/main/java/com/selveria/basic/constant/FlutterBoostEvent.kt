/*
 * Names the string keys passed between native and Flutter code, grouped by direction.
 * FlutterToNative holds event names that arrive from Flutter, such as share, deposit, trade,
 * calendar, IM and member-detail actions. NativeToFlutter holds the keys under which native code
 * hands calendar and mall data to Flutter pages. Each value must equal the string the other side
 * uses, so changing one here without changing its counterpart stops that event or data from
 * matching.
 */
package com.selveria.basic.constant

/**
 * @description: 路由回调事件配置
 */
object FlutterBoostEvent {

    /**
     * Event names that native handlers compare incoming Flutter events against; each constant is
     * the raw string sent by Flutter, with a Name suffix only on the Kotlin side.
     */
    object FlutterToNative {
        /**
         * 通用分享链接入口
         */
        const val shareLinkName = "shareLink"

        /**
         * 开立real账户
         */
        const val openLiveAccountName = "openLiveAccount"

        /**
         * 入金
         */
        const val depositNowName = "depositNow"

        /**
         * 交易
         */
        const val tradeNowName = "tradeNow"

        /**
         * 开立银行账户
         */
        const val openWebBankAccountName = "openWebBankAccount"

        /**
         * 添加银行卡
         */
        const val openWebAddBankCardName = "openWebAddBankCard"

        /**
         * 会员等级变化
         */
        const val memberLevelChangeName = "memberLevelChange"

        /**
         * 上报错误
         */
        const val reportErrorName = "reportError"

        /**
         * 转发Flutter的点击事件
         */
        const val trackEventName = "trackEvent"

        /**
         * 新增删除日历通知
         */
        const val addOrDeleteCalendarEventName = "addOrDeleteCalendarEvent"

        /**
         * 前往交易
         */
        const val toGoTradeEventName = "toGoTradeEvent"

        /**
         * 日历详情分享
         */
        const val calendarDetailShareEventName = "calendarDetailShareEvent"

        /**
         * 前往IM
         */
        const val toGoIMEventName = "toGoIMEvent"

        /**
         * 打开成员中心详情
         */
        const val openMemberDetailName = "openMemberDetail"
    }

    /**
     * Keys for data that native code passes to Flutter, covering calendar detail, quotes, a tapped
     * quote item and mall detail.
     */
    object NativeToFlutter {
        /**
         * 传递日历详情页数据
         */
        const val calendarDetailDataKey = "calendarDetailData"

        /**
         * 传递日历quotes数据
         */
        const val calendarQuoteDataKey = "calendarQuoteData"

        /**
         * 传递点击quotes数据
         */
        const val calendarQuoteItemDataKey = "calendarQuoteItemData"

        /**
         * 商城详情数据
         */
        const val mallDetailDataKey = "mallDetailData"
    }
}
