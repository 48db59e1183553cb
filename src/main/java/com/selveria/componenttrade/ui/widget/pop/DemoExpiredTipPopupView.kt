/*
 * Shows a centered demo-expiry tip with a close icon, a reply link or button, and an open-account
 * button. The builder methods store the text and the two visibility flags, and initPopupContent
 * reads them to wire the click handlers and choose which controls show. Both reply controls call
 * createDemoAccount. It chains two requests: create the demo account, then reload the account
 * list. It stores the list, makes the first demo-server account current, and reports the result
 * with a top toast or a tip dialog.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.expand.bindLoadingDialog
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.expand.showForDuration
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradePopupDemoExpiredBinding
import com.selveria.componenttrade.net.HttpManager
import io.reactivex.disposables.Disposable

/**
 * Demo 过期提醒弹窗
 */
class DemoExpiredTipPopupView(context: Context) : CenterPopupBindingView<TradePopupDemoExpiredBinding>(context) {
    /**
     * Holds the running create-and-reload request; createDemoAccount disposes it before starting a
     * new chain, so repeated taps never leave two chains alive.
     */
    private var disposable: Disposable? = null

    /**
     * Read only in initPopupContent, so withContent and the two flag builders must be called
     * before the content is built; later changes do not reach the views.
     */
    private var content: CharSequence = ""
    private var showReplyText = true
    private var showOpenButton = true

    override fun getImplLayoutId(): Int {
        return R.layout.trade_popup_demo_expired
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mBinding.ivClose.setThrottledClickListener {
            dismiss()
        }
        // The text link and the button run the same action: start the request, then dismiss at
        // once; the request's own callbacks still show the toast or dialog afterwards.
        mBinding.tvReply.setThrottledClickListener {
            createDemoAccount()
            dismiss()
        }
        mBinding.btnReply.setThrottledClickListener {
            createDemoAccount()
            dismiss()
        }

        // Hands the open-account scheme and the account entry URL to the web view helper, then
        // closes the tip.
        mBinding.btnOpen.setThrottledClickListener {
            WebViewUrlHelper.handleScheme(
                context,
                "ssr-broker-account.openAccount",
                UrlManager.accountEntryUrl(),
                "",
                false,
                null
            )
            dismiss()
        }
        // A blank value leaves the text from the layout in place.
        if (content.isNotBlank()) {
            mBinding.tvContent.text = content
        }

        // btnReply starts hidden and only replaces the link in one case. For example,
        // withShowOpenButton(false) with the reply flag left true shows just btnReply. With both
        // flags true, the open button and the link show. With both false, no action control shows.
        mBinding.btnReply.setVisibleOrGone(false)
        mBinding.btnOpen.setVisibleOrGone(showOpenButton)
        mBinding.tvReply.setVisibleOrGone(showReplyText)
        if (!showOpenButton && showReplyText) {
            mBinding.btnOpen.setVisibleOrGone(false)
            mBinding.tvReply.setVisibleOrGone(false)
            mBinding.btnReply.setVisibleOrGone(true)
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    fun withContent(content: CharSequence): DemoExpiredTipPopupView {
        this.content = content
        return this
    }

    fun withShowOpenButton(isShow: Boolean): DemoExpiredTipPopupView {
        this.showOpenButton = isShow
        return this
    }

    fun withShowReplyText(isShow: Boolean): DemoExpiredTipPopupView {
        this.showReplyText = isShow
        return this
    }


    /**
     * 创建 Demo 账户
     */
    @SuppressLint("CheckResult")
    fun createDemoAccount() {
        // Disposing first drops the callbacks of any earlier chain, so only the latest request can
        // dismiss or report.
        disposable?.dispose()
        disposable = HttpManager.getMainApi()?.createDemoAccount()
            ?.bindLoadingDialog(context as IView)
            ?.flatMap {
                if (it.isSuccess && it.data != null) {
                    HttpManager.getMainApi()!!.getMineAccount()
                } else {
                    throw FmException(it.code, it.message)
                }
            }
            ?.map {
                // An unsuccessful reply, null data or an empty account list throws FmException
                // with only the code. A non-empty list is saved before the current account is
                // chosen.
                val response = it
                val data: AccountListNewModel? = it.data
                if (response.isSuccess && data != null) {
                    if (!data.accounts.isNullOrEmpty()) {
                        AccountManager.setAccountList(data)
                        // Picks the first account whose server is demo; if none matches, the
                        // current account stays unchanged.
                        val firstOrNull = data.accounts?.firstOrNull { account -> account.server.isDemo }
                        if (firstOrNull != null) {
                            AccountManager.setCurrentAccount(firstOrNull)
                        }
                        data
                    } else {
                        throw FmException(response.code)
                    }
                } else {
                    throw FmException(response.code)
                }
            }
            ?.subscribeIoObserveMain()
            ?.subscribe({
                // The success path dismisses and shows the created toast in the primary color; it
                // needs context to be an Activity that implements IView, as both casts here
                // assume.
                dismiss()
                CustomTopPopToastUtils.getInstance()
                    .init(context)
                    ?.setFirstViewTitle(ResUtils.getString(R.string.trade_demo_account_created))
                    ?.setFirstViewTextColor(com.selveria.basic.R.color.primary_color)
                    ?.setShowPopIsSuccess(true)
                    ?.showTopPop()
            }, { e ->
                e.printStackTrace()
                // A server-side FmException triggers a fresh account-list load from the network
                // instead of a message. Any other error, such as a network failure, shows the
                // failure tip with duration 3.
                if (e is FmException) {
                    AccountManager.getAccountListFromNet()
                } else {
                    (context as Activity).createTipDialog(
                        ResUtils.getString(R.string.trade_demo_account_created_failed),
                        3
                    ).showForDuration()
                }
            })
    }
}
