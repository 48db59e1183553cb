/*
 * Forwards navigation requests to feature modules through service interfaces looked up with
 * getService(), so callers never depend on those modules directly. When a lookup returns null the
 * call does nothing, with no error or fallback. toLoginWithCallback adds login-state tracking: it
 * registers one observer on UserManager.loginStatus, opens the login page, and runs the callback
 * once the status turns true.
 */
package com.selveria.basic.router

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Observer
import cn.wildfirechat.model.Conversation
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.constant.moduleNames
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.followtrade.IFollowTraderService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.serviceloader.user.IUserService

/**
 * 路由跳转工具类，用于跳别的模块页面
 */
object RouterHelper {

    fun toTradeActivity(symbolName: String, key: String){
        ITradeService.getService()?.toTradeActivity(symbolName,key)
    }

    fun toHistoryOrder(){
        ITradeService.getService()?.toHistoryOrderActivity()
    }

    fun toAccountDetail(account: String?){
        ITradeService.getService()?.toAccountDetail(account)
    }

    fun toChat(conversation: Conversation){
        IChatService.getService()?.toChat(conversation)
    }

    fun toMessageActivity(context: Context, position: Int) {
        IChatService.getService()?.toMessageActivity(context, position)
    }

    fun toChatWithUid(id: String, type: Int) {
        // Only single chats (type 0) whose id contains "uid_" open a chat; any other input is
        // ignored. Example: "abc_uid_42" gives the uid "uid_42", because the substring keeps the
        // marker itself.
        if (type == 0 && !TextUtils.isEmpty(id) && id.contains("uid_")) {
            val uid = id.substring(id.indexOf("uid_"))
            toChat(Conversation(Conversation.ConversationType.Single, uid))
        }
    }

    fun toSplashActivity(context: Context?, url: String = "", callback: (postcard: Postcard?) -> Unit = {}) {
        IAppService.getService()?.toSplashActivity(context, url,callback)
    }

    /**
     * The default tab is the first entry of moduleNames, so that list must not be empty when
     * this default is used.
     */
    fun toMainActivity(context: Context, tabRout: String = moduleNames[0], index:Int =0, customUrl: String = "", callback: (postcard: Postcard?) -> Unit = {},
                       finish: Boolean = false) {
        IAppService.getService()?.toMainActivity(context, tabRout,index,customUrl, callback, finish)
    }

    fun toLogin(context: Context?, account: String = "", twoCode: String = "",rememberLogin:Boolean = false) {
        IUserService.getService()?.toLogin(context, account,twoCode,rememberLogin)
    }

    /**
     * Observer from the latest toLoginWithCallback call that has not yet seen a login; holding it
     * lets the next call unregister it, so only one callback is pending at a time.
     */
    private var pendingLoginObserver: Observer<Boolean>? = null

    /**
     * Opens the login page and calls onLoginSuccess once the user has logged in; a user who is
     * logged in already gets the call at once. Called on the main thread.
     */
    fun toLoginWithCallback(context: Context?, onLoginSuccess: () -> Unit) {
        if (UserManager.isLoggedIn()) {
            onLoginSuccess()
            return
        }
        val loginStatus = UserManager.loginStatus
        // A previous caller's callback is dropped here and will never run, even if login later
        // succeeds.
        pendingLoginObserver?.let { loginStatus.removeObserver(it) }
        val observer = object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // False values leave the observer registered; it removes itself on the first true
                // value, so the callback runs only once.
                if (value) {
                    loginStatus.removeObserver(this)
                    // The identity check stops an observer that was already replaced from clearing
                    // the newer observer's reference.
                    if (pendingLoginObserver === this) pendingLoginObserver = null
                    onLoginSuccess()
                }
            }
        }
        pendingLoginObserver = observer
        // observeForever is not tied to a lifecycle, so the observer stays registered until login
        // succeeds or another call replaces it.
        loginStatus.observeForever(observer)
        toLogin(context)
    }

    fun toGuide(activity: Activity, callback: (postcard: Postcard?) -> Unit = {}) {
        IUserService.getService()?.toGuide(activity, callback)
    }

    fun toLoginInfo(context: Context?){
        IUserService.getService()?.toLoginInfo(context)
    }

    fun toLastLogin(callback: (postcard: Postcard?) -> Unit = {}) {
        IUserService.getService()?.toLastLogin(callback)
    }

    fun toReferFriend() {
        IMemberService.getService()?.toReferFriendActivity()
    }

    fun toHistoryFollows(followType: Int, account: String, accountType: Int){
        IFollowTraderService.getService()?.toHistoryFollows(followType, account, accountType)
    }

    fun toUserShow(context: Context, type: Int, account: String, fromType: Int, fromCopyTradeSuccess: Boolean) {
        IFollowTraderService.getService()?.toUserShowActivity(type,account,fromType,fromCopyTradeSuccess)
    }
}
