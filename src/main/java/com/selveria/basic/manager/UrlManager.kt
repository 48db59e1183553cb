/*
 * Builds the URLs of the app's web pages from keys: each key names an entry cached in ObjectBox,
 * whose stored URL is completed with caller parameters and the current language. Url.syncWebUrl
 * fetches the key-to-URL list from the hybrid API in the background, and saveUrlResponses stores
 * it with common client parameters already appended, so getUrl returns an empty string until that
 * sync has filled the cache. Every getUrl call also reloads the requested entry's extra request
 * URLs into requestUrlList. If a listener is registered, it receives a copy of them and the list
 * is emptied. The query helpers rewrite plain strings and never parse them as URIs.
 */
package com.selveria.basic.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.HostEntity
import com.selveria.basic.bean.objectbox.RequestUrlEntity
import com.selveria.basic.bean.objectbox.UrlEntity
import com.selveria.basic.bean.objectbox.UrlEntity_
import com.selveria.basic.bean.response.UrlResponse
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.listener.PreRequestUrlLoadListener
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.HttpManager
import com.selveria.basic.net.observer.RetryObservable
import com.selveria.basic.sdkwrap.SQLWrap
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.VersionUtil

import io.objectbox.query.QueryBuilder

object UrlManager {
    const val nativeTag = "__fm_native__"
    /**
     * Only one listener is held at a time; registering another replaces it, and the replaced one
     * is not told.
     */
    private var listener: PreRequestUrlLoadListener? = null

    /**
     * 可用的url，可能含参数，需要request网络来确定该链接
     */
    val requestUrlList: MutableList<RequestUrlEntity> = ArrayList()

    /**
     * 注册一个监听，监听后，通知在这里进行
     */
    fun registerListener(listener: PreRequestUrlLoadListener) {
        // Overwrites any earlier listener, so later notifyListener calls reach only this one.
        this.listener = listener
    }

    /**
     * 取消一个监听，监听后，通知在这里进行
     */
    fun unregisterListener(listener: PreRequestUrlLoadListener) {
        // Compared with ==, so only the currently registered listener, or one equal to it, clears
        // the slot; the pending request URLs are dropped with it.
        if (listener == this.listener) {
            this.listener = null
            requestUrlList.clear()
        }
    }

    /**
     * 去掉url中的isShowTitle参数
     */
    @JvmStatic
    fun removeShowTitle(url: String): String {
        // Follows the rules of removeQueryParam, so a URL without a query comes back untouched.
        return removeQueryParam(url, "isShowTitle")
    }

    /**
     * 去掉url中指定key的参数，保留其余参数和#后的内容
     */
    @JvmStatic
    fun removeQueryParam(url: String, key: String): String {
        // Returned unchanged and untrimmed when there is no '?' or the key text is absent. The
        // check is a plain substring match, so the key found anywhere in the string still triggers
        // the rebuild.
        var result = url
        var trimmed = url.trim()
        if (trimmed.contains('?') && trimmed.contains(key)) {
            // Keeps everything up to and including the first '?'. Example:
            // "h/p?x=1&isShowTitle=true#top" with key isShowTitle gives prefix "h/p?", hash "#top"
            // and kept pair "x=1", so the result is "h/p?x=1#top".
            var prefix = trimmed.substring(0, trimmed.indexOf("?") + 1)
            val hash: String
            // A '#' before the '?' counts as part of the path, so the fragment is split off only
            // when it follows the query.
            if (trimmed.indexOf("#") > trimmed.indexOf("?")) {
                hash = trimmed.substring(trimmed.indexOf("#"))
                trimmed = trimmed.substring(0, trimmed.indexOf("#"))
            } else {
                hash = ""
            }
            val params = trimmed.split('?')[1].split('#')[0].split('&').filter { it.contains('=') }
            for (param in params) {
                val pair = param.split('=')
                // A pair is left out only when its name equals the key exactly. Each kept pair is
                // re-added with a trailing '&'.
                if (pair.size == 2 && key != pair[0]) {
                    prefix = prefix + pair[0] + '=' + pair[1] + '&'
                }
            }
            // Drops the last character, which is the trailing '&' or, when every pair was removed,
            // the '?' itself, then restores the fragment. For example, "h/p?isShowTitle=1" becomes
            // "h/p".
            result = prefix.substring(0, prefix.length - 1) + hash
        }
        return result
    }

    /**
     * append为true时以query参数追加（已存在则不加），否则把url中的key替换为value
     */
    @JvmStatic
    fun putQueryParam(url: String, key: String, value: String, append: Boolean = false): String {
        var originUrl = url
        var result = url.trim()
        // Blank input is returned exactly as given, with nothing added.
        if (result.isBlank()) {
            return url
        }
        if (append) {
            val param = "&$key=$value"
            // The append is skipped when the exact text key=value already occurs anywhere in the
            // URL.
            if (!result.contains("$key=$value")) {
                var hash = ""
                val base: String
                if (originUrl.contains("?")) {
                    // The fragment is cut off and re-added after the new pair, so "h/p?a=1#x" with
                    // lang=en becomes "h/p?a=1&lang=en#x".
                    if (originUrl.indexOf("#") > originUrl.indexOf("?")) {
                        hash = originUrl.substring(originUrl.indexOf("#"))
                        originUrl = originUrl.substring(0, originUrl.indexOf("#"))
                    }
                    base = originUrl + param
                } else {
                    // Without a query, the pair starts one: "h/p" with lang=en becomes
                    // "h/p?lang=en".
                    base = "$originUrl?$key=$value"
                }
                result = base + hash
            }
        } else {
            // Replace mode swaps every case-sensitive occurrence of key in the original url for
            // value. getUrl calls it with a "{{name}}" placeholder as the key, so "h/p?id={{id}}"
            // with 42 becomes "h/p?id=42".
            result = url.replace(key, value, false)
        }
        return result
    }

    /**
     * 是否显示标题
     */
    @JvmStatic
    fun isShowTitle(key: String): Boolean {
        // Delegates to the cached entry; a key with no entry counts as having no title.
        return Url.isShowTitle(key)
    }

    /**
     * 直播详情
     */
    @JvmStatic
    fun liveDetailUrl(liveId: Long): String {
        val param = HashMap<String, Any>().apply {
            put("", liveId)
        }
        return Url.getUrl(Url.LIVE_DETAIL, param)
    }

    /**
     * 直播详情
     */
    @JvmStatic
    fun liveDetailChatUrl(liveId: Long): String {
        val param = HashMap<String, Any>().apply {
            put("", liveId)
        }
        return Url.getUrl(Url.LIVE_DETAIL_CHAT, param)
    }

    /**
     * 视频详情
     */
    @JvmStatic
    fun videoDetailUrl(videoId: Long): String {
        val param = HashMap<String, Any>().apply {
            put("", videoId)
        }
        return Url.getUrl(Url.VIDEO_DETAIL, param)
    }

    /**
     * 文章详情
     */
    @JvmStatic
    fun articleDetailUrl(articleId: Long): String {
        val param = HashMap<String, Any>().apply {
            put("", articleId)
        }
        return Url.getUrl(Url.ARTICLE_DETAIL, param)
    }

    /**
     * 7*24 快讯详情
     */
    @JvmStatic
    fun newsflashDetailUrl(articleId: Long): String {
        val param = HashMap<String, Any>().apply {
            put("", articleId)
        }
        return Url.getUrl(Url.NEWSFLASH_DETAIL, param)
    }

    /**
     * 关于我们 列表详情
     */
    @JvmStatic
    fun aboutNewsDetailUrl(id: Long): String {
        val param = HashMap<String, Any>().apply {
            put("", id)
        }
        return Url.getUrl(Url.ABOUT_NEWS_DETAIL, param)
    }

    /**
     * 我的收藏
     */
    @JvmStatic
    fun savedUrl(): String {
        return Url.getUrl(Url.SAVED, mapOf())
    }

    /**
     * 历史
     */
    @JvmStatic
    fun historyUrl(): String {
        return Url.getUrl(Url.HISTORY, mapOf())
    }

    /**
     * 钱包流水列表
     */
    @JvmStatic
    fun memberWalletListUrl(currency: String): String {
        val param = HashMap<String, Any>().apply {
            put("currency", currency)
        }
        return Url.getUrl(Url.MEMBER_WALLET_LIST, param)
    }

    /**
     * 提现明细
     */
    @JvmStatic
    fun memberWithdrawalListUrl(currency: String): String {
        val param = HashMap<String, Any>().apply {
            put("currency", currency)
        }
        return Url.getUrl(Url.MEMBER_WITHDRAWAL_LIST, param)
    }

    /**
     * 奖金流水
     */
    @JvmStatic
    fun memberBonusListUrl(currency: String): String {
        val param = HashMap<String, Any>().apply {
            put("currency", currency)
        }
        return Url.getUrl(Url.MEMBER_BONUS_LIST, param)
    }

    /**
     * 实名认证
     */
    @JvmStatic
    fun identificationUrl(): String {
        return Url.getUrl(Url.IDENTIFICATION, mapOf())
    }

    /**
     * 申请报告
     */
    @JvmStatic
    fun reportUserUrl(userId: String): String {
        return Url.getUrl(Url.REPORT_USER, mapOf("userId" to userId))
    }

    /**
     * 资金划转
     */
    @JvmStatic
    fun transcationUrl(): String {
        return Url.getUrl(Url.TRANSCATION, mapOf())
    }

    /**
     * 税号
     */
    @JvmStatic
    fun npwpUrl(): String {
        return Url.getUrl(Url.NPWP, mapOf())
    }

    /**
     * 会员升级
     */
    @JvmStatic
    fun memberShipUrl(): String = Url.getUrl(Url.MEMBER_SHIP)

    /**
     * 会员升级等级
     */
    @JvmStatic
    fun memberUpgradeLevelUrl(userId: Int, level: String?): String {
        val param = HashMap<String, Any>().apply {
            put("userId", userId)
            // level!! throws if level is null, before any URL is built.
            put("level", level!!)
        }
        return Url.getUrl(Url.MEMBER_UPGRADE_LEVEL, param)
    }

    /**
     * USDT账户
     */
    @JvmStatic
    fun usdtAccountUrl(): String {
        return Url.getUrl(Url.USDT_ACCOUNT, mapOf())
    }

    /**
     * 入门流程
     */
    @JvmStatic
    fun guideUrl() = Url.getUrl(Url.GUIDE, mapOf())

    /**
     * 入门
     */
    fun baseGuideUrl() = Url.getUrl(Url.BASE_GUIDE, mapOf())

    /**
     * 用户协议链接
     */
    @JvmStatic
    fun userAgreementUrl() = Url.getUrl(Url.USER_AGREEMENT)

    /**
     * 隐私政策链接
     */
    @JvmStatic
    fun privacyPolicyUrl() = Url.getUrl(Url.PRIVACY_POLICY)

    /**
     * 关于我们
     */
    @JvmStatic
    fun aboutUsUrl() = Url.getUrl(Url.ABOUT_US)

    /**
     * 关注我们
     */
    @JvmStatic
    fun followUsUrl() = Url.getUrl(Url.FOLLOW_US)

    /**
     * H5预加载
     */
    @JvmStatic
    fun h5PreloadUrl() = Url.getUrl(Url.H5_PRELOAD)

    /**
     * 交易
     */
    @JvmStatic
    fun tradingUrl() = Url.getUrl(Url.TRADING)

    /**
     * 账户介绍
     */
    @JvmStatic
    fun accountIntroUrl() = Url.getUrl(Url.ACCOUNT_INTRO)

    /**
     * 银行账户
     */
    @JvmStatic
    fun bankAccountUrl() = Url.getUrl(Url.BANK_ACCOUNT)

    /**
     * 个人资料
     */
    @JvmStatic
    fun profileUrl() = Url.getUrl(Url.PROFILE)

    /**
     * 测试页面
     */
    @JvmStatic
    fun contentTestIframeUrl() = Url.getUrl(Url.CONTENT_TEST_IFRAME)

    /**
     * 测试页面
     */
    @JvmStatic
    fun contentTestVideoUrl() = Url.getUrl(Url.CONTENT_TEST_VIDEO)

    /**
     * 入金
     */
    @JvmStatic
    fun accountDepositUrl(): String {
        return Url.getUrl(Url.ACCOUNT_DEPOSIT, mapOf())
    }

    /**
     * 出金
     */
    @JvmStatic
    fun accountWithdrawalUrl(): String {
        return Url.getUrl(Url.ACCOUNT_WITHDRAWAL, mapOf())
    }

    /**
     * 开户页面对应的key
     */
    @JvmStatic
    fun openAccountUrl(): String {
        // Returns a key rather than a resolved URL, unlike most builders here. The open-account
        // key is chosen only when both mobile and email are non-empty; otherwise the guide key is
        // returned.
        return if (!TextUtils.isEmpty(UserManager.getMobile()) && !TextUtils.isEmpty(UserManager.getEmail())) {
            Url.OPEN_ACCOUNT
        } else {
            Url.OPEN_ACCOUNT_GUIDE
        }
    }

    /**
     * 谷歌安全校验
     */
    @JvmStatic
    fun googleCheckUrl(siteKey: String, action: String): String {
        val param = HashMap<String, Any>().apply {
            put("siteKey", siteKey)
            put("action", action)
        }
        return Url.getUrl(Url.GOOGLE_CHECK, param)
    }

    /**
     * 开户协议
     */
    @JvmStatic
    fun accountAgreementUrl(account: String): String {
        val param = HashMap<String, Any>().apply {
            put("account", account)
        }
        return Url.getUrl(Url.ACCOUNT_AGREEMENT, param)
    }

    /**
     * 账户结单
     */
    @JvmStatic
    fun accountStatementUrl(account: String): String {
        val param = HashMap<String, Any>().apply {
            put("account", account)
        }
        return Url.getUrl(Url.ACCOUNT_STATEMENT, param)
    }

    /**
     * 资金存入
     */
    @JvmStatic
    fun fundsDepositUrl(account: String): String {
        val param = HashMap<String, Any>().apply {
            put("account", account)
        }
        return Url.getUrl(Url.FUNDS_DEPOSIT, param)
    }

    /**
     * 资金取出
     */
    @JvmStatic
    fun fundsWithdrawalUrl(account: String): String {
        val param = HashMap<String, Any>().apply {
            put("account", account)
        }
        return Url.getUrl(Url.FUNDS_WITHDRAWAL, param)
    }

    /**
     * 存款记录
     */
    @JvmStatic
    fun depositListUrl(account: String): String {
        val param = HashMap<String, Any>().apply {
            put("account", account)
        }
        return Url.getUrl(Url.DEPOSIT_LIST, param)
    }

    /**
     * 取款记录
     */
    @JvmStatic
    fun withdrawalListUrl(account: String): String {
        val param = HashMap<String, Any>().apply {
            put("account", account)
        }
        return Url.getUrl(Url.WITHDRAWAL_LIST, param)
    }

    /**
     * 添加银行卡
     */
    @JvmStatic
    fun bankAccountAddCardUrl(currency: String): String {
        val param = HashMap<String, Any>().apply {
            put("currency", currency)
        }
        return Url.getUrl(Url.BANK_ACCOUNT_ADD_CARD, param)
    }

    /**
     * 交易密码
     */
    @JvmStatic
    fun tradingPasswordUrl(account: String): String {
        val param = HashMap<String, Any>().apply {
            put("account", account)
        }
        return Url.getUrl(Url.TRADING_PASSWORD, param)
    }

    /**
     * 开户指引
     */
    @JvmStatic
    fun haveNoAccountUrl(): String {
        return Url.getUrl(Url.HAVE_NO_ACCOUNT)
    }

    /**
     * Mine 我的tab链接
     */
    @JvmStatic
    fun accountEntryUrl(): String {
        // Resolves to the account settings page for users with a real account and to the
        // open-account page otherwise.
        return if (AccountManager.hasRealAccount()) Url.getUrl(Url.ACCOUNT_SETTING) else Url.getUrl(Url.OPEN_ACCOUNT)
    }

    /**
     * 账户设置
     */
    @JvmStatic
    fun accountSettingUrl(): String {
        return Url.getUrl(Url.ACCOUNT_SETTING)
    }


    /**
     * 交易中心
     */
    @JvmStatic
    fun landingPageUrl(): String {
        return Url.getUrl(Url.LANDING_PAGE, mapOf())
    }

    /**
     * 分享
     */
    @JvmStatic
    fun landingSharingUrl(): String {
        return Url.getUrl(Url.LANDING_SHARING, mapOf())
    }

    /**
     * 跟随信号保存页
     */
    @JvmStatic
    fun landingSignalPageUrl(): String {
        return Url.getUrl(Url.LANDING_SIGNAL_PAGE, mapOf())
    }

    /**
     * 可参与账户列表
     */
    @JvmStatic
    fun signalOpenUrl(account: String): String {
        // A LinkedHashMap keeps insertion order, and getUrl walks the keys in that order, so the
        // appended parameters follow this order. The HashMap-based builders give no such order
        // when they hold several entries.
        val param = linkedMapOf<String, Any>().apply {
            put("account", account)
        }
        return Url.getUrl(Url.SIGNAL_OPEN, param)
    }

    /**
     * 更新跟随信号
     */
    @JvmStatic
    fun signalUpdateUrl(account: String): String {
        val param = linkedMapOf<String, Any>().apply {
            put("account", account)
        }
        return Url.getUrl(Url.SIGNAL_UPDATE, param)
    }

    /**
     * 交易明细
     */
    @JvmStatic
    fun orderPageUrl(signalAccount : String, signalUserId :String, login :String, tradeSid:String, tradeLogin:String, begin:String, end:String): String {
        val param = linkedMapOf<String, Any>().apply {
            put("", signalAccount)
            put("", signalUserId)
            put("login", login)
            put("tradeSid", tradeSid)
            put("tradeLogin", tradeLogin)
            put("begin", begin)
            put("end", end)
        }
        return Url.getUrl(Url.ORDER_PAGE, param)
    }

    /**
     * 转账记录
     */
    @JvmStatic
    fun transferRecordUrl(account: String): String {
        val param = linkedMapOf<String, Any>().apply {
            put("account", account)
        }
        return Url.getUrl(Url.TRANSFER_RECORD, param)
    }

    /**
     * 绩效详情
     */
    @JvmStatic
    fun performanceShareUrl(userId: Int, account: String): String {
        val param = linkedMapOf<String, Any>().apply {
            // Passed as a string; getUrl would call toString on it anyway.
            put("userId", userId.toString())
            put("account", account)
        }

        return Url.getUrl(Url.PERFORMANCE_SHARE, param)
    }

    /**
     * 关注用户开户
     */
    @JvmStatic
    fun followAccountOpenUrl(signalUserId: Int, signalAccount: String): String {
        val param = linkedMapOf<String, Any>().apply {
            put("signalUserId", signalUserId.toString())
            put("signalAccount", signalAccount)
        }
        return Url.getUrl(Url.FOLLOW_ACCOUNT_OPEN, param)
    }

    /**
     * 可关注账户
     */
    @JvmStatic
    fun followAccountSettingUrl(followAccount: String): String {
        return Url.getUrl(Url.FOLLOW_ACCOUNT_SETTING, linkedMapOf<String, Any>().apply {
            put("followAccount", followAccount)
        })
    }

    /**
     * HWM单
     */
    @JvmStatic
    fun hwmUrl(account: String, activeId: String, followRecordId: String): String {
        val param = linkedMapOf<String, Any>().apply {
            put("account", account)
            put("activeId", activeId)
            put("followRecordId", followRecordId)
        }
        return Url.getUrl(Url.HWM, param)
    }

    /**
     * H5相关url的key及获取方法
     */
    object Url {
        /**
         * Each constant is a lookup code, the value saveUrlResponses stores as UrlEntity.code, not
         * a URL itself.
         */
        const val ABOUT_US = "ssr-broker-main.aboutUs"
        const val H5_PRELOAD = "ssr-broker-hub.h5Preload"
        const val ACCOUNT_WITHDRAWAL = "ssr-broker-main.accountWithdrawal"
        const val ACCOUNT_DEPOSIT = "ssr-broker-main.accountDeposit"
        const val FUNDS_WITHDRAWAL = "ssr-broker-account.fundsWithdrawal"
        const val FUNDS_DEPOSIT = "ssr-broker-account.fundsDeposit"
        const val DEPOSIT_LIST = "ssr-broker-account.depositList"
        const val WITHDRAWAL_LIST = "ssr-broker-account.withdrawalList"

        const val OPEN_ACCOUNT = "ssr-broker-account.openAccount"

        const val GOOGLE_CHECK = "ssr-broker-account.googleCheck"

        const val PROFILE = "ssr-broker-account.profile"
        const val BANK_ACCOUNT = "ssr-broker-account.bankAccount"
        const val TRADING = "ssr-broker-main.trading"
        const val ACCOUNT_INTRO = "ssr-broker-main.accountIntro"
        const val PRIVACY_POLICY = "ssr-broker-main.privacyPolicy"
        const val USER_AGREEMENT = "ssr-broker-main.userAgreement"
        const val ACCOUNT_SETTING = "ssr-broker-account.accountSetting" // 账户设置
        const val HAVE_NO_ACCOUNT = "ssr-broker-account.haveNoAccount"
        const val TRADING_PASSWORD = "ssr-broker-account.tradingPassword"
        const val OPEN_ACCOUNT_GUIDE = "ssr-broker-account.openAccountGuide"
        const val ACCOUNT_AGREEMENT = "ssr-broker-account.accountAgreement"
        const val ACCOUNT_STATEMENT = "ssr-broker-account.accountStatement"
        const val LIVE_DETAIL = "ssr-broker-content.liveDetail" // 直播详情
        const val LIVE_DETAIL_CHAT = "ssr-broker-content.liveDetailChat" // 直播聊天详情
        const val VIDEO_DETAIL = "ssr-broker-content.videoDetail" // 视频详情
        const val ARTICLE_DETAIL = "ssr-broker-content.articleDetail" // 文章详情
        const val NEWSFLASH_DETAIL = "ssr-broker-content.newsflashDetail" // 7 × 24 快讯详情
        const val ABOUT_NEWS_DETAIL = "ssr-broker-main.aboutNewsDetail"
        const val SAVED = "ssr-broker-content.saved" // 我的收藏
        const val HISTORY = "ssr-broker-content.history" // 我的历史
        const val MEMBER_WALLET_LIST = "ssr-broker-account.memberWalletList" // 钱包流水列表
        const val MEMBER_WITHDRAWAL_LIST = "ssr-broker-account.memberWithdrawalList" // 提现明细
        const val MEMBER_BONUS_LIST = "ssr-broker-account.memberBonusList" // 奖金流水
        const val IDENTIFICATION = "ssr-broker-account.identification" // 实名认证
        const val TRANSCATION = "ssr-broker-account.transcation"
        const val NPWP = "ssr-broker-account.npwp" // 税号
        const val MEMBER_SHIP = "ssr-broker-main.memberShip" // 会员有级
        const val GUIDE = "ssr-broker-content.guide" // 入门流程
        const val BASE_GUIDE = "ssr-broker-content.baseGuide" // 入门基础

        const val MEMBER_UPGRADE_LEVEL = "ssr-broker-account.memberUpgradeLevel" // 会员升级
        const val USDT_ACCOUNT = "ssr-broker-account.USDTAccount" // USDT账户
        const val REPORT_USER = "ssr-im.reportUser" // 举报跳转
        const val PERFORMANCE_SHARE = "ssr-copy-trade.performanceShare" // 绩效详情 - 跟随
        const val FOLLOW_ACCOUNT_OPEN = "ssr-copy-trade.followAccountOpen" // 绩效详情 - 跟随
        const val FOLLOW_ACCOUNT_SETTING = "ssr-copy-trade.followAccountSetting" // 关注账户
        const val HWM = "ssr-copy-trade.hwm"//HWM单 -跟随
        const val LANDING_PAGE = "ssr-copy-trade.landingPage"//交易中心
        const val SIGNAL_OPEN = "ssr-copy-trade.signalOpen" //可参与账户列表
        const val SIGNAL_UPDATE = "ssr-copy-trade.signalUpdate" //更新跟随信号
        const val ORDER_PAGE = "ssr-copy-trade.orderPage" //移动端交易明细
        const val TRANSFER_RECORD = "ssr-broker-account.transferRecord" // 跟随账户 - 转账记录
        const val LANDING_SIGNAL_PAGE = "ssr-copy-trade.landingSignalPage" // 跟单信号保存页->
        const val LANDING_SHARING = "ssr-copy-trade.landingSharing" // 分享

        // 测试页面
        const val CONTENT_TEST_VIDEO = "ssr-broker-hub.contentTestVideo"
        const val CONTENT_TEST_IFRAME = "ssr-broker-hub.contentTestIframe"
        const val FOLLOW_US = "ssr-broker-main.followUs"

        const val BANK_ACCOUNT_ADD_CARD = "ssr-broker-account.bankAccountAddCard"

        /**
         * Re-read on every access. When the app's box store is null, the getter yields null and
         * every read or write through it does nothing.
         */
        private val hostBox
            get() = FollowMeApp.boxStore?.boxFor(HostEntity::class.java)

        private val urlBox
            get() = FollowMeApp.boxStore?.boxFor(UrlEntity::class.java)

        /**
         * 是否显示标题，取自urlResponse的showTitle
         */
        @JvmStatic
        fun isShowTitle(key: String): Boolean {
            // Falls back to false when no entry is cached for the key.
            return SQLWrap.getUrlEntity(key)?.showTitle ?: false
        }

        /**
         * 是否要校验域名
         */
        @JvmStatic
        fun isVerifyLink(key: String): Boolean {
            // Falls back to true, so a key with no cached entry is treated as needing the link
            // check.
            return SQLWrap.getUrlEntity(key)?.verifyLink ?: true
        }

        /**
         * Replaces requestUrlList with the entry's request URLs, skipping duplicates by equals,
         * then pushes them to the listener. With no listener registered, the list stays filled
         * until the next call.
         */
        private fun refreshRequestUrls(key: String) {
            requestUrlList.clear()
            SQLWrap.getUrlEntity(key)?.requestUrl?.let {
                for (url in it) {
                    if (!requestUrlList.contains(url)) {
                        requestUrlList.add(url)
                    }
                }
            }
            notifyListener()
        }

        /**
         * 用参数替换请求url中的占位
         */
        private fun refreshRequestUrlsWithParams(key: String, param: Map<String, Any>) {
            requestUrlList.clear()
            SQLWrap.getUrlEntity(key)?.requestUrl?.let {
                for (url in it) {
                    var newUrl = url.url
                    if (param.isNotEmpty()) {
                        for (key in param.keys) {
                            newUrl = "$key\\}\\}".toRegex()
                                .replace(newUrl, param[key].toString())
                        }
                    }
                    url.url = newUrl
                    if (!requestUrlList.contains(url)) {
                        requestUrlList.add(url)
                    }
                }
            }
            notifyListener()
        }

        /**
         * 添加公共参数，lang、clientType、clientFlag、channel、version、uid、updateTime
         */
        @JvmStatic
        fun appendCommonParams(originUrl: String, showTitle: Boolean, hash: Boolean): String {
            // Each pair goes through putQueryParam in append mode, so a pair already present with
            // the same value is not added twice, and new pairs appear in the order of these calls.
            var newUrl = originUrl
            newUrl = putQueryParam(newUrl, "lang", MultiLanguageUtil.getCurrentLanguage(), true)
            newUrl = putQueryParam(newUrl, "clientType", "", true)   // clientType
            newUrl = putQueryParam(newUrl, "clientFlag", "android", true)   // android
            // A null channel becomes an empty value.
            newUrl = putQueryParam(newUrl, "channel", FollowMeApp.instance.readChannel() ?: "", true)
            newUrl = putQueryParam(
                newUrl,
                "version",
                VersionUtil.getVersionName(FollowMeApp.instance).toString(),
                true
            )
            newUrl = putQueryParam(
                newUrl,
                "uid",
                UserManager.getUserId().toString(),
                true
            )
            newUrl = putQueryParam(newUrl, "updateTime", UserManager.updateTime(), true)
            // isShowTitle is appended only when hash is true. saveUrlResponses always passes true,
            // so stored URLs carry it and removeShowTitle can strip it later.
            if (hash) {
                newUrl = putQueryParam(newUrl, "isShowTitle", showTitle.toString(), true)
            }
            return newUrl
        }

        /**
         * 根据key返回对应url
         *
         * @param params 拼到url上的参数，url中有{{key}}占位时替换占位，否则追加为query参数
         */
        @JvmStatic
        fun getUrl(key: String, params: Map<String, Any> = mapOf()): String {
            // A missing entry and a blank stored URL are handled alike.
            var url = SQLWrap.getUrlEntity(key)?.url ?: ""
            SQLWrap.getUrlEntity(key)
            if (!url.isBlank()) {
                // Relative URLs are joined to the hybrid base URL. Anything starting with "http",
                // including https, is kept as is.
                if (!url.startsWith("http")) {
                    url = "${BaseUrlManager.getHybridUrl()}$url"
                }
                if (params.isNotEmpty()) {
                    for (paramKey in params.keys) {
                        // A "_code" entry is never put on the URL.
                        if (TextUtils.equals("_code", paramKey)) {
                            continue
                        }
                        // hasKey is true when the URL has no "{{name}}" placeholder for this key;
                        // the pair is then appended as a query parameter. Otherwise the
                        // placeholder is replaced in place. Example: stored "/live?x=1" with
                        // params {id=7} gives base + "/live?x=1&id=7".
                        val hasKey = !url.contains(
                            "{{".plus(paramKey).plus("}}")
                        )
                        url = putQueryParam(
                            url,
                            if (hasKey) paramKey else
                                "{{".plus(paramKey).plus("}}"),
                            params[paramKey].toString(),
                            hasKey//默认是使用 ？间加入
                        )
                    }
                }
            } else {
                // The fetch runs asynchronously, so this call still returns an empty string. A
                // later call can find the entry once saveUrlResponses has stored it.
                syncWebUrl()
            }
            // Runs on every lookup, including a miss, so requestUrlList is reset each time.
            refreshRequestUrls(key)
            // lang is added last. It is skipped when the same lang=value is already in the stored
            // URL, and nothing is added to a blank URL.
            return putQueryParam(url, "lang", MultiLanguageUtil.getCurrentLanguage(), true)
        }

        /**
         * 拉取url, 同步到dao层
         */
        @JvmStatic
        @SuppressLint("CheckResult")
        fun syncWebUrl() {
            // Does nothing when the hybrid API is unavailable. The request carries language,
            // channel and app version. A failure that remains after RetryObservable's retries is
            // only printed, and nothing is saved.
            HttpManager.getHybridApi()?.getJsUrl(
                MultiLanguageUtil.getCurrentLanguage(),
                "light",
                "", "android",
                FollowMeApp.instance.readChannel(),
                VersionUtil.getVersionName(FollowMeApp.instance).toString()
            )
                ?.map { it.data }
                ?.retryWhen(RetryObservable(3, 0))
                ?.subscribeOnIO()?.subscribe({ list ->
                    saveUrlResponses(list)
                }, { error ->
                    error.printStackTrace()
                })
        }

        /**
         * Called from syncWebUrl's subscriber on the IO scheduler; stores one UrlEntity per
         * response code.
         */
        fun saveUrlResponses(list: List<UrlResponse>) {
            Log.d("UrlManager", "syn web url success! ")
            for (urlModel in list) {
                // Reuses the stored entry with the same code, matched case-sensitively, so an
                // update overwrites it instead of adding a duplicate; otherwise a new entity is
                // created.
                val entity = urlBox?.query()?.equal(
                    UrlEntity_.code, urlModel.getCode(),
                    QueryBuilder.StringOrder.CASE_SENSITIVE
                )?.build()?.findFirst() ?: UrlEntity()
                entity.code = urlModel.getCode()
                // Common client parameters are baked into the stored URL here, so getUrl only has
                // to add caller parameters and lang.
                entity.url = appendCommonParams(urlModel.getUrl(), urlModel.isShowTitle(), true)
                entity.showTitle = urlModel.isShowTitle()
                entity.msg = urlModel.getMsg()
                entity.background = urlModel.getBackground()
                entity.verifyLink = urlModel.isVerifyLink()
                // The entity is attached to the box before its requestUrl relation is cleared and
                // refilled, so the relation works against this box even for a newly created
                // entity.
                urlBox?.attach(entity)

                // Old request URLs are dropped, so the stored list matches the latest response
                // exactly.
                entity.requestUrl.clear()
                if (urlModel.getRequestUrl() != null) {
                    for (request in requireNotNull(urlModel.getRequestUrl())) {
                        val requestUrl = RequestUrlEntity()
                        requestUrl.url = request.getUrlX()
                        requestUrl.name = request.getName()
                        entity.requestUrl.add(requestUrl)
                    }
                }
                // Writes the entity together with its changed requestUrl relation.
                urlBox?.put(entity)
            }
        }

        /**
         * 保存主机地址
         */
        @JvmStatic
        fun saveHosts(hostList: List<String>) {
            // The whole host table is replaced on each call.
            hostBox?.removeAll()
            var containEmpty = false
            for (host in hostList) {
                if (TextUtils.equals(host, "")) {
                    containEmpty = true
                }
                val hostEntity = HostEntity()
                hostEntity.host = host
                hostBox?.put(hostEntity)
            }
            // Ensures a blank host entry exists after saving, adding one only when the given list
            // did not already contain it.
            if (!containEmpty) {
                val hostEntity = HostEntity()
                hostEntity.host = ""
                hostBox?.put(hostEntity)
            }
        }

        /**
         * 通知url刷新
         */
        fun notifyListener() {
            // With no listener, nothing is sent and requestUrlList keeps its contents.
            if (listener != null) {
                // The listener gets a copy, so clearing the shared list afterwards does not empty
                // what it received.
                val list = ArrayList<RequestUrlEntity>()
                list.addAll(requestUrlList)
                listener?.urlLoad(list)
                requestUrlList.clear()
            }
        }
    }
}
