/*
 * Calls changedListener once when a RecyclerView settles after a real scroll. onScrolled records
 * the last nonzero dy, and onScrollStateChanged fires on IDLE only if a dy was recorded. It then
 * clears the value, so a later idle without movement does not fire again.
 */
package com.selveria.componenttrade_export.ui.listener

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import kotlin.math.abs

/**
 * 列表滑动监听器，滑动停止后才触发一次
 */
class OnScrollChangedListener(private val changedListener: () -> Unit) :
    RecyclerView.OnScrollListener() {

    private var pendingScrollDy = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 滑动停止时，触发回调
        if (newState == RecyclerView.SCROLL_STATE_IDLE && abs(pendingScrollDy) > 0) {
            pendingScrollDy = 0
            changedListener()
        }
        LogUtils.e("onScrollStateChanged==== dx==${newState==RecyclerView.SCROLL_STATE_IDLE}")
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        LogUtils.e("onScrollStateChanged====onScrolled dx==$dx====>dy==$dy")
        // 对应列表不能滑动的情况，也会触发这个回调，加以判断
        if (dy == 0) {
            return
        }
        pendingScrollDy = dy
    }
}
