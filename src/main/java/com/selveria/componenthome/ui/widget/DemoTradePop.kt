/*
 * Shows a bottom popup whose banner and confirm target come from an advertisement stored as JSON
 * in SPUtils preferences. On creation it parses that JSON, sizes the banner to the screen width
 * while keeping the ad's aspect ratio, loads the image with Glide, and wires the dismiss and
 * confirm buttons. Confirm passes the parsed address to confirmListener.
 */
package com.selveria.componenthome.ui.widget

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.ui.widget.xpop.BasePopupView
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.response.MultyAdvertiseModel
import com.selveria.componenthome.constants.IS_SHOW_WELCOME_USER_KEY
import com.selveria.componenthome.constants.SHOW_WELCOME_USER_KEY
import com.selveria.componenthome.databinding.HomePopDemoTradeBinding
import com.google.gson.Gson

/**
 * 底部欢迎弹窗：展示广告图片，确认时回调跳转地址
 */
class DemoTradePop(context: Context) : BottomPopupBindingView<HomePopDemoTradeBinding>(context) {

    interface OnConfirmClickListener {
        fun onConfirmClick(address: String)
    }
    /**
     * When null, tapping confirm does nothing.
     */
    var confirmListener: OnConfirmClickListener? = null

    /**
     * Stays empty unless loadAdvertise parsed an ad, so the listener can receive an empty string.
     */
    var advertiseAddress = ""

    private fun loadAdvertise() {
        val welcomeAdJson = SPUtils.getInstance().getString(SHOW_WELCOME_USER_KEY, "")
        if (!TextUtils.isEmpty(welcomeAdJson)) {
            try {
                val advertiseItem = Gson().fromJson(welcomeAdJson, MultyAdvertiseModel::class.java)
                if (advertiseItem != null) {
                    //跳转地址
                    advertiseAddress = advertiseItem.advAddress
                    //设置图片
                    val bannerParams = mBinding.topBackground.layoutParams
                    bannerParams?.width = ScreenUtils.getScreenWidth()
                    if (bannerParams != null) {
                        // Keeps the ad's aspect ratio; the 1f forces float division. For example,
                        // a 1080 px screen and a 750x300 ad give 1080*300/750 = 432 px.
                        bannerParams.height = (1f * bannerParams.width * advertiseItem.height / advertiseItem.width).toInt()
                    }
                    mBinding.topBackground.layoutParams = bannerParams
                    GlideApp.with(mBinding.topBackground).load(advertiseItem.imageUrl).placeholder(R.mipmap.home_icon_demo_trade_bg).into(mBinding.topBackground)
                }
            } catch (e: Exception) {
                // Bad JSON is only logged, and the popup still opens with its default layout and
                // an empty address.
                e.printStackTrace()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_pop_demo_trade
    }

    override fun onCreate() {
        super.onCreate()
        loadAdvertise()
        mBinding.ivDismiss.setThrottledClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setThrottledClickListener {
            confirmListener?.onConfirmClick(advertiseAddress)
        }
    }

    override fun show(): BasePopupView {
        // Written on every show call, before the popup appears.
        SPUtils.getInstance().put(IS_SHOW_WELCOME_USER_KEY, true)
        return super.show()
    }
}
