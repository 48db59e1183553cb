/*
 * Displays the member's USD wallet balance and its time, and opens web pages when the tutorials
 * row or the USD wallet row is tapped. Init inflates the layout as child 0, then reads binding,
 * which binds that child and attaches both click listeners exactly once. setUsdBalance and
 * bindWalletData write directly into the bound text views.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.MemberWalletModel
import com.selveria.componentmember.databinding.MemberViewWallet30Binding

class MemberWalletWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Listeners are attached when the binding is first read, which happens in init right after
     * the layout is inflated.
     */
    private val binding: MemberViewWallet30Binding by lazy {
        (DataBindingUtil.bind<ViewDataBinding>(getChildAt(0))!! as MemberViewWallet30Binding).apply {
            initListeners(this)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.member_view_wallet_30, this, true)
        // Accessing binding here forces its creation, and executePendingBindings applies any
        // pending binding expressions at once rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun initListeners(binding: MemberViewWallet30Binding) {
        // Throttled so that repeated taps do not open several pages; the guide URL is opened with
        // the given page tag.
        binding.clTutorials.setThrottledClickListener {
            NormalWebActivity.launch(UrlManager.guideUrl(), "ssr-broker-content.baseGuide")
        }
        binding.clWalletUsd.setThrottledClickListener {
            // The USD unit string is passed into the wallet list URL.
            NormalWebActivity.launch(
                UrlManager.memberWalletListUrl(ResUtils.getString(com.selveria.basic.R.string.unit_usd)),
                "ssr-broker-account.memberWalletList"
            );
        }
    }

    fun setUsdBalance(usdBalance: Double) {
        // The text is the USD unit string, one space, then the balance as formatted by
        // DoubleUtil.setCommaDoubleDown.
        binding.tvUsdValue.text = "${ResUtils.getString(com.selveria.basic.R.string.unit_usd)} ${DoubleUtil.setCommaDoubleDown(usdBalance)}"
    }

    fun bindWalletData(data: MemberWalletModel) {
        binding.tvUsdTime.text = data.usdTime
    }
}
