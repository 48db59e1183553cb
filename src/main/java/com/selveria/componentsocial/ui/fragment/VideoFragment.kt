/*
 * Shows a paged video feed filtered by a category selector, plus a bottom sheet that saves, shares
 * or copies the link of one feed item. initData builds the loading dialog, the sheet, the selector
 * listener and the row click listener, and then loadData starts the list through the delegate,
 * which calls the presenter. The presenter answers through reqCategories, loadedData,
 * collectChanged and isSavedArticle. One shared sheet instance is used for every row. Its first
 * entry holds the current article's id, with that article's saved state in tag, and both the
 * more-button click and the presenter callbacks write to it.
 */
package com.selveria.componentsocial.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.expand.showForDuration
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedVideoDataModel
import com.selveria.componentsocial.databinding.SocialFragmentVideoBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.presenter.VideoPresenter
import com.selveria.componentsocial.ui.widget.pop.ComBottomSocialPop
import com.selveria.componentsocial.ui.widget.pop.ComBottomSocialPop.CommonBottomModel
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/** 视频 */
class VideoFragment : MFragment<VideoPresenter, SocialFragmentVideoBinding>(), VideoPresenter.View {
    /**
     * Built on first use, in initChildClickListener during initData. The delegate reads binding
     * views while it is built, so it must not be touched before the binding exists.
     */
    private val listDelegate: VideoFeedListDelegate by lazy { VideoFeedListDelegate(this, activityInstance) }
    private var bottomPop: ComBottomSocialPop? = null
    /**
     * Category id sent with every categories and article request. Only the selector listener
     * changes it.
     */
    internal var feedType = 0
        private set
    private var tipDialog: QMUITipDialog? = null // 分享文本提示弹框

    override fun getLayoutId(): Int = R.layout.social_fragment_video

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() {
        // Made once with no text. It is shown for each share or link fetch and dismissed in that
        // call's callback.
        tipDialog = activity?.createTipDialog("", QMUITipDialog.Builder.ICON_TYPE_LOADING)
        initBottomPop()
        initFeedSelector()
        initChildClickListener()
    }

    override fun loadData() {
        listDelegate.onLoadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The sheet is dismissed and released only if it is showing at destroy time. Otherwise the
        // reference is kept.
        bottomPop?.run {
            if (isShow) {
                bottomPop?.dismiss()
                bottomPop = null
            }
        }
    }

    private fun initBottomPop() {
        // The entries are save, share and copy link, in the order of the position values 0, 1 and
        // 2 handled below. The save entry starts with tag false.
        val dataList: ArrayList<CommonBottomModel> =
            arrayListOf(
                CommonBottomModel(
                    R.drawable.social_icon_social_collect,
                    ResUtils.getString(R.string.social_save),
                    false,
                    0
                ),
                CommonBottomModel(com.selveria.basic.R.drawable.basic_icon_share, ResUtils.getString(R.string.social_share), false, 1),
                CommonBottomModel(
                    R.drawable.social_icon_social_copy_link, ResUtils.getString(
                        R.string.social_copy_link
                    ), false, 2
                ),
            )

        bottomPop = ComBottomSocialPop(context).replaceData(dataList).setOnItemChildClickListener(
            object : ComBottomSocialPop.OnItemChildClickListener {
                override fun onItemChildClick(
                    position: Int,
                    itemPosition: Int,
                ) {
                    // itemPosition is used directly as a data index, with no header offset
                    // subtracted, so it must already be a valid data index.
                    val dataModel: FeedVideoDataModel = listDelegate.mAdapter!!.data[itemPosition]
                    when (position) {
                        0 -> {
                            // tag true means the article is saved, as set by collectChanged or
                            // isSavedArticle, and it decides whether this tap saves or unsaves.
                            // The icon changes only once collectChanged reports success.
                            val isCollect = bottomPop?.dataList?.get(0)?.tag == true
                            if (isCollect) {
                                // 取消收藏
                                presenter.uncollectArticle(dataModel.articleId)
                            } else {
                                // 收藏
                                presenter.collectArticle(dataModel.articleId)
                            }
                        }
                        1 -> {
                            // 分享文本
                            tipDialog?.show()
                            // The trailing lambda closes the loading dialog shown just above once
                            // sharing reports back.
                            ShareWrap.share(
                                activityInstance, dataModel.title.toString(), "",
                                dataModel.link, 2
                            ) {
                                tipDialog?.dismiss()
                            }
                        }
                        2 -> {
                            // 复制链接
                            tipDialog?.show()
                            ShareWrap.fetchShareLink(
                                activityInstance,
                                dataModel.link,
                                2
                            ) {
                                tipDialog?.dismiss()
                                // If the fragment has no context by the time the link arrives, the
                                // dialog still closes but nothing is copied or toasted.
                                context?.let { ct ->
                                    val systemService = ct.getSystemService(Context.CLIPBOARD_SERVICE)
                                    if (systemService is ClipboardManager) {
                                        // it is the link string that fetchShareLink hands to its
                                        // callback.
                                        val clipData = ClipData.newPlainText("dcfx-search", it)
                                        systemService.setPrimaryClip(clipData)
                                        CustomToastUtils.showCustomShortView(
                                            activityInstance,
                                            ResUtils.getString(R.string.social_copy_tip)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

            })
    }

    private fun initChildClickListener() {
        // Only the more button on a row opens the bottom sheet.
        listDelegate.mAdapter!!.addChildClickViewIds(R.id.tvMore)
        listDelegate.mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvMore) {
                // Adapter positions count header rows. With one header, a tap at position 3 maps
                // to data index 2.
                val submitPosition = position - listDelegate.mAdapter!!.headerLayoutCount //适用有header和footer
                // Reopening the sheet for the same article keeps its known saved state. A
                // different article moves entry 0 to the new id and resets it to unsaved until the
                // saved check answers.
                val isLatest = bottomPop?.dataList?.get(0)?.id == listDelegate.mAdapter!!.data.get(submitPosition).articleId
                if (!isLatest) {
                    bottomPop?.dataList?.get(0)?.id = listDelegate.mAdapter!!.data.get(submitPosition).articleId
                    bottomPop?.dataList?.get(0)?.tag = false
                    bottomPop?.dataList?.get(0)?.resId = R.drawable.social_icon_social_collect
                    bottomPop?.refresh()
                }
                LogUtils.e("VideoFragment====== "+bottomPop?.dataList?.get(0)?.id.toString())
                // The sheet opens with the state set above, and the check below may flip it to
                // saved afterwards.
                XPopup.Builder(activityInstance)
                    .asCustom(
                        bottomPop?.setType(
                            submitPosition
                        )
                    ).show()
                // The answer arrives in isSavedArticle, which applies it only if entry 0 still
                // refers to this article.
                presenter.checkArticleSaved(listDelegate.mAdapter!!.data[submitPosition].articleId)
            }
        }
    }

    private fun initFeedSelector() {
        binding?.feedSelector?.selectAll()?.setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(index: Int, item: FeedSelectorBean) {
                LogUtils.e("mSelectorView===" + index + "  " + item.title)
                // feedType is set before the forced refresh because the delegate's refresh reads
                // it for both requests.
                feedType = item.type
                listDelegate.onRefresh(true)
            }
        })
    }

    override fun reqCategories(categories: List<FeedSelectorBean>) {
        binding?.feedSelector?.setItems(categories)
    }

    override fun loadedData(
        feedVideoList: List<FeedVideoDataModel>,
        hasMore: Boolean,
    ) {
        listDelegate.dataFinished(feedVideoList, hasMore)
    }

    override fun collectChanged(
        articleId: Long,
        collect: Boolean,
        success: Boolean,
    ) {
        // A failure leaves the sheet unchanged and shows a 1500 ms message chosen by whether a
        // save or an unsave failed.
        if (success.not()) {
            if (collect) {
                activityInstance.createTipDialog(ResUtils.getString(R.string.social_signal_stop_saved_failed), QMUITipDialog.Builder.ICON_TYPE_NOTHING).showForDuration(1500)
            } else {
                activityInstance.createTipDialog(ResUtils.getString(R.string.social_signal_stop_unsaved_failed), QMUITipDialog.Builder.ICON_TYPE_NOTHING).showForDuration(1500)
            }
        } else {
            // A success is applied, and its message shown, only when the sheet still points at
            // this article. A reply for an article the user has moved away from is dropped
            // silently.
            if (bottomPop?.dataList?.get(0)?.id == articleId) {
                if (collect) {
                    bottomPop?.dataList?.get(0)?.resId = R.drawable.social_icon_social_collected
                    bottomPop?.dataList?.get(0)?.tag = true
                    activityInstance.createTipDialog(ResUtils.getString(R.string.social_signal_stop_saved_success), QMUITipDialog.Builder.ICON_TYPE_NOTHING).showForDuration(1500)
                } else {
                    bottomPop?.dataList?.get(0)?.resId = R.drawable.social_icon_social_collect
                    bottomPop?.dataList?.get(0)?.tag = false
                    activityInstance.createTipDialog(ResUtils.getString(R.string.social_signal_stop_unsaved_success), QMUITipDialog.Builder.ICON_TYPE_NOTHING).showForDuration(1500)
                }
                bottomPop?.refresh()
            }
        }
    }

    override fun isSavedArticle(
        articleId: Long,
        saved: Boolean,
    ) {
        // Only a saved answer changes anything. A not-saved answer already matches the unsaved
        // state the click set.
        if (saved) {
            if (bottomPop?.dataList?.get(0)?.id == articleId) {
                bottomPop?.dataList?.get(0)?.resId = R.drawable.social_icon_social_collected
                bottomPop?.dataList?.get(0)?.tag = true
                bottomPop?.refresh()
            }
        }
    }

}
