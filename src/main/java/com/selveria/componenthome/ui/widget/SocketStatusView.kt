/*
 * Shows a banner for the WebSocket state and for whether order symbol data is loaded. Callers set
 * or clear two bits in statusFlags, and every setter except resetStatusFlags then calls
 * refreshStatus. refreshStatus queries WebSocketManager and picks one of three displays: hidden, a
 * spinning connecting icon, or an underlined reconnect prompt. A single reused ObjectAnimator
 * drives the spinner and is cancelled whenever the spinner is replaced.
 */
package com.selveria.componenthome.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeViewSocketStatusBinding
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.websocket.WebSocketManager
import com.selveria.basic.R as RCommon
import com.selveria.componenttrade_export.R as RTrade

/**
 * 功能：socket状态及报价服务状态
 */
class SocketStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: HomeViewSocketStatusBinding? = null
    private var statusFlags: Int = 0//0x0001：socket断开，0x0002：订单数据为空
    private var rotateAnimator: ObjectAnimator? = null
    var viewListener: ViewListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.home_view_socket_status, this, true)
        binding?.rootLayout?.setOnClickListener {
            // When both bits are set the value is 0x3, which matches neither test, so taps are
            // ignored just as when no flag is set.
            if(statusFlags == 0x1 || statusFlags == 0x2){
                viewListener?.onViewClick()
            }
        }
        clearDisconnectedFlag()
    }

    private fun hideStatusViews() {
        binding?.connectingIcon?.setVisibleOrGone(false)
        binding?.disconnectIcon?.setVisibleOrGone(false)
        binding?.errorMessage?.setVisibleOrGone(false)
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    private fun refreshStatus(){
        // A connecting socket shows the spinner even when flags are set. If the flags are clear
        // but the socket is neither connected nor connecting, no branch runs and the display stays
        // as it was.
        if(statusFlags == 0x0 && WebSocketManager.isSocketConnected()){
            hideStatusViews()
        }else if(WebSocketManager.isSocketConnecting()){
            //旋转中
            if(binding?.connectingIcon?.isVisible() != true){
                showConnectingStatus()
            }
        }else if(statusFlags and 0x0001 != 0){
            showReconnectStatus()
        }else if(statusFlags and 0x0002 != 0){
            showReconnectStatus()
        }
    }

    private fun showReconnectStatus() {
        binding?.connectingIcon?.setVisibleOrGone(false)
        binding?.disconnectIcon?.setVisibleOrGone(true)
        binding?.errorMessage?.setVisibleOrGone(true)
        //请点击重连
        binding?.errorMessage?.text = SpanUtils().append(ResUtils.getString(RTrade.string.trade_export_reconnect_now))
            .setForegroundColor(ResUtils.getColor(RCommon.color.error_color))
            .setUnderline()
            .create()
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    /**
     * 重置状态
     */
    fun resetStatusFlags() {
        // Does not call refreshStatus, so the display changes only on the next set, clear or
        // update call.
        statusFlags = 0x0
    }

    /**
     * 设置socket断开的标志
     */
    fun setDisconnectedFlag() {
        statusFlags = statusFlags or 0x0001
        refreshStatus()
    }

    fun showConnectingStatus() {
        binding?.connectingIcon?.setVisibleOrGone(true)
        binding?.disconnectIcon?.setVisibleOrGone(false)
        binding?.errorMessage?.setVisibleOrGone(true)
        //正在连接平台服务器
        binding?.errorMessage?.text = ResUtils.getString(RTrade.string.trade_export_socket_connecting)
        // Created once and reused until a hide or the reconnect prompt cancels it and sets it to
        // null.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(binding?.connectingIcon, "rotation", 0f, 359f)
            rotateAnimator?.duration = 800
            rotateAnimator?.interpolator = LinearInterpolator()
            rotateAnimator?.repeatCount = ObjectAnimator.INFINITE
        }
        rotateAnimator?.start()
    }

    /**
     * 更新订单状态
     */
    fun updateOrderStatusFlag() {
        val allSymbolList = OnlineOrderDataManager.allSymbols
        statusFlags = if(allSymbolList == null || allSymbolList.isEmpty()){
            statusFlags or 0x0002
        }else{
            // Clears only bit 0x2 and leaves the disconnect bit alone, so 0x3 becomes 0x1.
            statusFlags and 0x0002.inv()
        }
        refreshStatus()
    }

    /**
     * 清除断开socket的标志位
     */
    fun clearDisconnectedFlag() {
        // Clears only bit 0x1, so 0x3 becomes 0x2 and the reconnect prompt stays while symbols are
        // missing.
        statusFlags = statusFlags and 0x0001.inv()
        refreshStatus()
    }

    interface ViewListener{
        fun onViewClick()
    }
}
