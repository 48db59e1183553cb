/*
 * Wraps a RecyclerView in a ConstraintLayout that switches between four displays: a skeleton
 * placeholder while loading, the list, an error panel and an empty panel. The layout is inflated
 * into this view at construction. setupAdapter should run before initSkeleton, because the
 * skeleton is bound to whichever adapter is stored at that moment. The loading flag ties the state
 * methods together: showLoading sets it and shows the skeleton, and the next call to showContent,
 * showError or showEmpty hides the skeleton and clears the flag. When interception is disabled,
 * touch dispatch decides on each move whether the parent may take the gesture.
 */
package com.selveria.componenthome_export.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome_export.R
import com.selveria.componenthome_export.databinding.HomeExportRecyclerViewBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.AdapterWrap
import kotlin.math.abs

class HomeRecyclerView<T, VH : BaseViewHolder> @JvmOverloads constructor(context: Context,
                                                                            attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only by initSkeleton; while it is null, the show and hide calls on it are skipped.
     */
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Raw screen coordinates of the previous DOWN or MOVE event, used to measure each step of a
     * drag.
     */
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var adapter: AdapterWrap<T, VH>? = null
    /**
     * Starts true, so the first showContent, showError or showEmpty also hides a skeleton that
     * initSkeleton showed without any showLoading call.
     */
    private var loading: Boolean = true
    private var listener: ViewListener? = null
    /**
     * While true (the default), dispatchTouchEvent leaves the parent's interception untouched.
     */
    private var interceptEnabled = true
    private var binding: HomeExportRecyclerViewBinding? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_export_recycler_view, this, true)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.setHasFixedSize(true)
        val itemAnimator = binding?.recyclerView?.itemAnimator
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        binding?.recyclerView?.addItemDecoration(itemDecoration)
    }

    /**
     * The deltas are reset on every call, so they hold only the distance since the previous event.
     * For example, a move from (100,200) to (110,204) gives 10 >= 4, so the parent is barred; a
     * move on to (112,215) gives 2 < 11, so the parent may intercept. Equal deltas, including no
     * movement at all, count as horizontal. UP and CANCEL are not handled here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //横向滑动时禁止父布局拦截事件，纵向滑动时交还父布局
        if (!interceptEnabled) {
            var deltaX = 0//本次移动的横向距离
            var deltaY = 0//本次移动的纵向距离
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The parent is barred at once so it cannot claim the gesture before the first
                    // move is measured.
                    parent.requestDisallowInterceptTouchEvent(true)
                    lastX = x
                    lastY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    deltaX += abs(x - lastX)
                    deltaY += abs(y - lastY)
                    if (deltaX >= deltaY) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                    lastX = x
                    lastY = y
                }
            }
        }
        // The event always reaches the children whatever the branch above decided, so the
        // RecyclerView still scrolls.
        return super.dispatchTouchEvent(ev)
    }

    var interceptEnabledValue: Boolean
        get() = interceptEnabled
        set(value) {
            interceptEnabled = value
        }

    /**
     * The error button reads listener at click time, so listenerValue may be set before or after
     * this call.
     */
    fun setupAdapter(layoutManager: RecyclerView.LayoutManager, adapter: AdapterWrap<T, VH>) {
        this.adapter = adapter
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = this.adapter

        binding?.tvErrorButton?.setOnClickListener {
            listener?.onButtonClick()
        }
    }


    /**
     * 设置错误页的标题、内容和按钮文字
     */
    fun setErrorContent(title: String = ResUtils.getString(R.string.home_export_error_title),
                        content: String = ResUtils.getString(R.string.home_export_error_content),
                        buttonString: String = ResUtils.getString(com.selveria.basic.R.string.chart_refresh)) {
        binding?.tvErrorTitle?.text = title
        binding?.tvErrorContent?.text = content
        binding?.tvErrorButton?.text = buttonString
    }

    /**
     * 初始化骨架屏
     */
    fun initSkeleton(count: Int, layoutRes: Int) {
        binding?.recyclerView?.let {
            // Shows count placeholder rows of layoutRes without shimmer right away, and keeps the
            // handle that the state methods later hide or show.
            skeletonScreen = Skeleton.bind(it)
                    .adapter(adapter)
                    .shimmer(false)
                    .frozen(true)
                    .count(count)
                    .load(layoutRes)
                    .show()
        }
    }

    fun showLoading() {
        loading = true
        binding?.recyclerView?.setVisibleOrGone(true)
        binding?.clError?.setVisibleOrGone(false)
        binding?.clEmpty?.setVisibleOrGone(false)

        // If initSkeleton never ran, this only changes visibility.
        skeletonScreen?.show()
    }

    fun showContent() {
        if (loading) {
            skeletonScreen?.hide()
            loading = false
        }
        binding?.recyclerView?.let {
            // Only views that are not already in the target state are changed.
            if (it.visibility != View.VISIBLE) {
                it.setVisibleOrGone(true)
            }
        }
        binding?.clError?.let {
            if (it.visibility != View.GONE) {
                it.setVisibleOrGone(false)
            }
        }
        binding?.clEmpty?.let {
            if (it.visibility != View.GONE) {
                it.setVisibleOrGone(false)
            }
        }
        // Reverses the isUseEmpty flag that showEmpty sets, then redraws every row so the data
        // rows appear.
        if (adapter?.isUseEmpty == true) {
            adapter?.isUseEmpty = false
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Unlike showContent and showEmpty, this leaves the adapter and its isUseEmpty flag unchanged.
     */
    fun showError() {
        if (loading) {
            skeletonScreen?.hide()
            loading = false
        }
        binding?.recyclerView?.let {
            it.setVisibleOrGone(false)
        }
        binding?.clError?.let {
            it.setVisibleOrGone(true)
        }
        binding?.clEmpty?.let {
            it.setVisibleOrGone(false)
        }
    }

    fun showEmpty() {
        if (loading) {
            skeletonScreen?.hide()
            loading = false
        }
        binding?.recyclerView?.let {
            it.setVisibleOrGone(false)
        }
        binding?.clError?.let {
            it.setVisibleOrGone(false)
        }
        binding?.clEmpty?.let {
            it.setVisibleOrGone(true)
        }
        // The flag is only set here, with no notify; showContent clears it again.
        adapter?.isUseEmpty = true
    }


    var listenerValue: ViewListener?
        get() = listener
        set(value) {
            listener = value
        }

    /**
     * Its only callback is fired by the error panel's button.
     */
    interface ViewListener {
        fun onButtonClick()
    }

}
