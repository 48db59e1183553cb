/*
 * Shows a connection status banner that is either hidden, showing a spinning connecting icon, or
 * showing one of several failure messages. Failure causes are kept as bit flags in the companion's
 * failFlags, which all instances share. Each public update method sets or clears one bit from
 * AccountManager, OnlineOrderDataManager or the socket state, then calls updateState. updateState
 * checks the socket state first, then the flags in a fixed priority. Only showConnectFailed leaves
 * the view enabled; the other show methods disable it.
 */
package com.selveria.componenttrade_export.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.isVisible
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.provider.SpanTextBuilder
import com.selveria.componenttrade_export.R
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.websocket.WebSocketManager

/**
 * 连接失败自定义view
 */
class ConnectFailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Because it lives in the companion, one value is shared by every ConnectFailView and
         * outlives any single view. Bits combine: for example, 0x05 means socket failed plus
         * account state.
         */
        var failFlags = 0    // 连接异常原因
            private set
        const val FLAG_SOCKET_FAILED = 0x01
        const val FLAG_NO_SYMBOLS = 0x02
        const val FLAG_ACCOUNT_STATE = 0x04

        /**
         * Clears every cause without refreshing any view; the next updateState call picks up the
         * change.
         */
        fun resetFailFlags() {
            setFailFlags(0)
        }

        fun setFailFlags(failFlags: Int) {
            this.failFlags = failFlags
        }

        const val TAG = "ConnectFailView"
    }

    /**
     * Created lazily by startRotation and set to null by stopRotation, so each start after a stop
     * builds a new animator.
     */
    private var rotateAnimator: ObjectAnimator? = null
    private var parentLayout: ConstraintLayout? = null
    private var failedTextView: TextView? = null
    private var connectingIcon: ImageView? = null

    init {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the lookups below find them.
        val view = LayoutInflater.from(context).inflate(R.layout.trade_export_layout_socket_connect_failed, this)
        parentLayout = view.findViewById(R.id.failed_view_parent)
        failedTextView = view.findViewById(R.id.tv_quote_failed)
        connectingIcon = view.findViewById(R.id.iv_connecting)
    }

    private fun hideView() {
        visibility = View.GONE
        stopRotation(connectingIcon)
    }

    /**
     * 显示连接状态
     */
    fun showConnecting() {
        // Disabled so the view takes no clicks while connecting.
        isEnabled = false
        visibility = View.VISIBLE
        connectingIcon?.visibility = View.VISIBLE
        failedTextView?.text = ResUtils.getString(R.string.trade_export_socket_connecting)
        setIconTextConstraints()
        parentLayout?.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_dark_color))
        failedTextView?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
        startRotation(connectingIcon)
    }

    /**
     * 显示对应连接异常视图
     */
    private fun showConnectFailed() {
        visibility = View.VISIBLE
        connectingIcon?.visibility = View.GONE
        stopRotation(connectingIcon)
        isEnabled = true
        setIconTextConstraints()
        // Builds the failure text, a space, then the reconnect string. setUnderline and setBold
        // apply only to that last appended piece.
        failedTextView?.text = SpanTextBuilder.appendResString(
            R.string.trade_export_quote_connect_failed,
            SpanUtils(),
            " "
        ).append(ResUtils.getString(R.string.trade_export_reconnect_now)).setUnderline()
            .setBold().create()
        parentLayout?.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_block_color))
        failedTextView?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
    }

    fun refresh() {
        updateState()
    }

    fun updateAccountFlag() {
        // The account bit is set when there are no accounts, the demo has expired, or the status
        // is 2 or 3. Otherwise it is cleared with and inv(), which leaves the other bits
        // untouched. Example: 0x05 becomes 0x01 when the account is fine.
        failFlags = if (AccountManager.accounts
                .isEmpty() || AccountManager.isDemoExpired() || AccountManager.accountStatus == 2 || AccountManager.accountStatus == 3
        ) {
            failFlags or FLAG_ACCOUNT_STATE
        } else {
            failFlags and FLAG_ACCOUNT_STATE.inv()
        }
        updateState()
    }

    fun setSocketFailed() {
        failFlags = failFlags or FLAG_SOCKET_FAILED
        updateState()
    }

    fun clearSocketFailed() {
        failFlags = failFlags and FLAG_SOCKET_FAILED.inv()
        updateState()
    }

    fun updateSymbolsFlag() {
        val symbolsData = OnlineOrderDataManager.allSymbols
        // A null list and an empty list both count as no symbols.
        failFlags = if (symbolsData == null || symbolsData.isEmpty()) {
            failFlags or FLAG_NO_SYMBOLS
        } else {
            failFlags and FLAG_NO_SYMBOLS.inv()
        }
        updateState()
    }

    /**
     * 更新数据之后再刷新视图
     */
    private fun updateState() {
        // The view is hidden only when no cause is set and the socket reports connected; a
        // connected socket with any flag set falls through.
        if (failFlags == 0 && WebSocketManager.isSocketConnected()) {
            hideView()
            return
        }
        // While connecting, only the spinner is made sure of. The text, colors and layout from the
        // previous state remain, and the flags are not checked.
        if (WebSocketManager.isSocketConnecting()) {
            val icon = connectingIcon
            if (!(icon != null && icon.isVisible())) {
                startRotation(connectingIcon)
            }
            return
        }
        // The order of checks sets the priority: socket failure, then missing symbols, then
        // account state. Example: 0x06 shows the failed-connection view for missing symbols, not
        // an account message. With flags at 0 and the socket neither connected nor connecting, no
        // branch runs and the view keeps its current state.
        if (failFlags and FLAG_SOCKET_FAILED != 0) {
            //Socket断开（有可能是从连接成功到断开连接）
            showConnectFailed()
            return
        } else if (failFlags and FLAG_NO_SYMBOLS != 0) {
            //无合约
            showConnectFailed()
            return
        } else if (failFlags and FLAG_ACCOUNT_STATE != 0) {
            refreshAccountStatus()
        }
    }

    /**
     * 刷新Account视图显示/隐藏
     */
    private fun refreshAccountStatus() {
        // Re-checks the same conditions as updateAccountFlag, in this order: no accounts, demo
        // expiry, status 2, status 3. No accounts shows the same enabled failure view as a socket
        // failure. Any other status leaves the view unchanged.
        if (AccountManager.accounts.isEmpty()) {
            showConnectFailed()
        } else {
            if (AccountManager.isDemoExpired()) {
                showDemoExpired()
            } else {
                val accountStatus = AccountManager.accountStatus
                if (accountStatus == 2) {
                    showAccountDisabled()
                } else if (accountStatus == 3) {
                    showCannotTrade()
                }
            }
        }
    }

    /**
     * 展示账户被禁用
     */
    private fun showAccountDisabled() {
        // Disabled and full-width, like showDemoExpired and showCannotTrade. The three differ only
        // in their text, plus warning colors in showCannotTrade.
        visibility = View.VISIBLE
        connectingIcon?.visibility = View.GONE
        stopRotation(connectingIcon)
        isEnabled = false
        setFullWidthConstraints()
        failedTextView?.text = ResUtils.getString(R.string.trade_export_account_disabled_text)
        parentLayout?.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_block_color))
        failedTextView?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
    }

    /**
     * 展示模拟账户过期展示
     */
    private fun showDemoExpired() {
        visibility = View.VISIBLE
        connectingIcon?.visibility = View.GONE
        stopRotation(connectingIcon)
        isEnabled = false
        setFullWidthConstraints()
        failedTextView?.text = ResUtils.getString(R.string.trade_export_demo_account_expired)
        parentLayout?.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_block_color))
        failedTextView?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
    }

    /**
     * 展示不能交易的视图
     */
    private fun showCannotTrade() {
        visibility = View.VISIBLE
        connectingIcon?.visibility = View.GONE
        stopRotation(connectingIcon)
        isEnabled = false
        setFullWidthConstraints()
        failedTextView?.text = if (AccountManager.isRoleThree()) ResUtils.getString(R.string.trade_export_cannot_trade_text_read_only_follower) else ResUtils.getString(R.string.trade_export_cannot_trade_text)
        parentLayout?.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.warn_background_color))
        failedTextView?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.warn_color))
    }

    /**
     * 开始旋转
     */
    private fun startRotation(imageView: ImageView?) {
        imageView?.visibility = View.VISIBLE
        if (rotateAnimator == null) {
            // The animator is bound to the view passed when it is first created and is reused
            // until stopRotation clears it. Each turn from 0 to 359 degrees takes 800 ms and
            // repeats endlessly at a linear, even speed.
            rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 359f)
            rotateAnimator?.duration = 800
            rotateAnimator?.interpolator = LinearInterpolator()
            rotateAnimator?.repeatCount = ValueAnimator.INFINITE
        }
        rotateAnimator?.start()
    }

    /**
     * 停止旋转
     */
    private fun stopRotation(imageView: ImageView?) {
        imageView?.visibility = View.GONE
        if (rotateAnimator != null) {
            // cancel stops the spin where it is. Dropping the reference makes the next
            // startRotation build a fresh animator.
            rotateAnimator!!.cancel()
        }
        rotateAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resuming on attach and pausing on detach stop the spinner from running while off screen.
        // When no animator exists, the safe call skips both.
        rotateAnimator?.resume()
    }

    override fun onDetachedFromWindow() {
        rotateAnimator?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * 设置旋转图标与文案的约束
     */
    private fun setIconTextConstraints() {
        val layout = parentLayout ?: return
        //修改TextView约束（需在clone之前修改，clone会读取子view的布局参数）
        val textViewLayoutParams = failedTextView?.layoutParams as? ConstraintLayout.LayoutParams
        textViewLayoutParams?.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        textViewLayoutParams?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        failedTextView?.layoutParams = textViewLayoutParams
        // clone copies the current constraints of every child. The connects below change only the
        // icon and the text, and applyTo writes the result back to the layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        //居中对齐图标 并在左边
        constraintSet.connect(R.id.iv_connecting, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        // Icon right to text left, together with text left to icon right, links the two both ways,
        // so they form a horizontal chain between the parent edges.
        constraintSet.connect(
            R.id.iv_connecting,
            ConstraintSet.RIGHT,
            R.id.tv_quote_failed,
            ConstraintSet.LEFT
        )
        constraintSet.connect(R.id.iv_connecting, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.iv_connecting,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        //文案在图标右边
        constraintSet.connect(R.id.tv_quote_failed, ConstraintSet.LEFT, R.id.iv_connecting, ConstraintSet.RIGHT)
        constraintSet.connect(R.id.tv_quote_failed, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(R.id.tv_quote_failed, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.tv_quote_failed,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(layout)
    }

    /**
     * 设置全屏约束，主要针对时间过期等不用接口重新连接的情况
     */
    private fun setFullWidthConstraints() { //设置图标不可见时，布局
        // 设置文案约束
        parentLayout?.let {
            //修改TextView约束（需在clone之前修改，clone会读取子view的布局参数）
            val textViewLayoutParams = failedTextView?.layoutParams as? ConstraintLayout.LayoutParams
            // MATCH_PARENT width, with both horizontal sides tied to the parent, lets the text
            // span the whole row. The icon is not reconnected, because every caller hides it
            // first.
            textViewLayoutParams?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            textViewLayoutParams?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            failedTextView?.layoutParams = textViewLayoutParams
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            //横向占满
            constraintSet.connect(
                R.id.tv_quote_failed,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            constraintSet.connect(
                R.id.tv_quote_failed,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            constraintSet.connect(
                R.id.tv_quote_failed,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                R.id.tv_quote_failed,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(it)
        }
    }
}
