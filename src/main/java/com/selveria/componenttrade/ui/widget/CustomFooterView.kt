/*
 * Footer row with a tappable text that switches to a spinning refresh image and notifies the
 * load-more listener. The spin is a 0 to 359 degree rotation around the image centre. It restarts
 * from its own end callback, so it keeps spinning until stopRefreshing hides the group and clears
 * the animation field. The owner calls stopRefreshing when loading ends, and it also runs when the
 * view is detached.
 */
package com.selveria.componenttrade.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.selveria.componenttrade.R

/**
 * 页脚的刷新
 */
class CustomFooterView(mContext: Context): LinearLayout(mContext), View.OnClickListener {
    private var rightTextView: TextView? = null
    private var refreshGroup: Group? = null
    private var refreshImage: ImageView? = null
    private var rotateAnimation: RotateAnimation? = null
    private var loadMoreListener: OnLoadMoreClickListener? = null
    init {
        initView(mContext)
    }
    private fun initView(mContext: Context) {
        // Inflates straight into this layout, so the returned view is this footer and the lookups
        // search its children.
        val contentView : View? = LayoutInflater.from(mContext).inflate(R.layout.trade_footer_of_load_more,this)
        rightTextView = contentView?.findViewById(R.id.custom_tv_right)
        refreshGroup = contentView?.findViewById(R.id.group_refresh)
        refreshImage = contentView?.findViewById(R.id.iv_refreshing)
        rightTextView?.setOnClickListener(this)
    }

    private fun startRefreshing() {
        refreshGroup?.visibility = View.VISIBLE
        rightTextView?.visibility = View.GONE
        refreshImage?.visibility = View.VISIBLE
        // An existing animation object is reused, and a new one is only built after stopRefreshing
        // has nulled the field.
        if (rotateAnimation == null){
            rotateAnimation = RotateAnimation(
                0f,
                359f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        }
        // fillAfter keeps the image at the final angle between the end of one pass and the
        // restart.
        rotateAnimation?.fillAfter=true
        rotateAnimation?.duration = 1500
        rotateAnimation?.interpolator = LinearInterpolator() // 匀速
        refreshImage?.startAnimation(rotateAnimation)
        // Each time a pass ends the same animation is started again, giving a continuous spin.
        // Once the field is null the check below skips the restart.
        rotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                if (rotateAnimation != null){
                    refreshImage?.startAnimation(rotateAnimation)
                }
            }
            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    /**
     * Implemented by the owner to start loading the next page when the footer text is tapped.
     */
    interface OnLoadMoreClickListener{
        fun onLoadMoreClickListener(v:View)
    }

    fun setOnLoadMoreClickListener(l: OnLoadMoreClickListener){
        loadMoreListener = l
    }

    /**
     * Returns the footer to its idle look with the text shown and the spinner hidden. Its
     * null-safe calls let it run even when no spin was started.
     */
    fun stopRefreshing() {
        refreshGroup?.visibility = View.GONE
        rightTextView?.visibility = View.VISIBLE
        refreshImage?.visibility = View.GONE
        rotateAnimation?.cancel()
        refreshImage?.clearAnimation()
        rotateAnimation = null
    }

    /**
     * Only the right text view has this listener. The spinner starts before the listener runs, so
     * a listener that finishes synchronously can call stopRefreshing right away.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.custom_tv_right -> {
                startRefreshing()
                loadMoreListener?.onLoadMoreClickListener(v)
            }
        }
    }

    /**
     * Stops the spin loop so the end callback does not keep restarting the animation after the
     * view leaves the window.
     */
    override fun onDetachedFromWindow() {
        stopRefreshing()
        super.onDetachedFromWindow()
    }
}
