/*
 * Runs the member home screen: a wallet card, a profile header with rebate totals, and a paged,
 * sortable list of referred members. initData sets up the LiveData observers, click listeners and
 * the sort and period labels, then starts the first list load. Each refresh of the list delegate
 * also reloads member info, wallet accounts, top info and the period totals, so pull-to-refresh
 * reloads the whole screen. The presenter replies through the View callbacks, which bind each
 * result into the layout. sortType and selectedTime are shared state that both refresh and
 * loadMore read, and avatar changes go from permission request to photo popup, onActivityResult,
 * compression, presenter upload and UserManager.
 */
package com.selveria.componentmember.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.constant.ChatMessageOrNotification
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.bean.event.RefreshMemberEvent
import com.selveria.basic.bean.event.RefreshMemberWalletEvent
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.TakePhotoPop
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.FileUtil
import com.selveria.basic.util.PictureCompressUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentmember.adapter.MemberRebateAdapter
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.datamodel.MemberReferralModel.MemberReferralListModel
import com.selveria.componentmember.bean.datamodel.MemberTopTotalDataModel
import com.selveria.componentmember.bean.datamodel.MemberWalletModel
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.bean.response.MemberTopInfoResponse.MemberProfileResponse
import com.selveria.componentmember.constants.ReferrerListType
import com.selveria.componentmember.databinding.MemberFragmentMain30Binding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.activity.ReferralsSearchActivity
import com.selveria.componentmember.ui.presenter.MemberMainPresenter
import com.selveria.basic.R
import com.selveria.componentmember.R as MemberR
import com.solvator.widget.R as WidgetR
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import kotlin.math.abs

/**
 * 会员center
 */
class MemberMainFragment :
    MFragment<MemberMainPresenter, MemberFragmentMain30Binding>(),
    MemberMainPresenter.View {

    /**
     * 筛选条件
     */
    private var sortType = ReferrerListType.BALANCE

    /**
     * The period used when no entry in timeList has isSelected set. The chart clicks also look it
     * up with timeList.indexOf, which gives -1 when no element of timeList equals it.
     */
    private var selectedTime: TimeSelectorBean = TimeSelectorBean(ResUtils.getString(R.string.time_filter_last_7_days), true, 5)

    /**
     * Assigned in setListener through context.findViewById rather than the binding, so it stays
     * null until setListener has run and showPeriodText does nothing before that. initData calls
     * setListener before initSortAndPeriod for this reason.
     */
    private var timeSelectorView: TextView? = null

    private var memberProfile: MemberProfileResponse? = null

    /**
     * 时间范围List
     */
    private val timeList by lazy {
        // Built once and passed to every period popup, so the same list instance, with its
        // isSelected flags, is read by refresh, loadMore and syncSelectedTime through firstOrNull.
        TimeSelectUtils.getLongFilter()
    }

    private val refSortList by lazy {
        // Only the balance entry is built with the selected flag set, which matches the starting
        // sortType BALANCE and the label that initSortAndPeriod shows.
        arrayListOf(
            TimeSelectorBean(ResUtils.getString(MemberR.string.member_joined_order), stringType = ReferrerListType.TIME),
            TimeSelectorBean(ResUtils.getString(MemberR.string.member_login_lower_case), stringType = ReferrerListType.LOGIN),
            TimeSelectorBean(ResUtils.getString(R.string.basic_deposit), stringType = ReferrerListType.DEPOSIT),
            TimeSelectorBean(ResUtils.getString(R.string.basic_withdrawal), stringType = ReferrerListType.WITHDRAWAL),
            TimeSelectorBean(ResUtils.getString(MemberR.string.member_ref_sort_balance), true, stringType = ReferrerListType.BALANCE),
            TimeSelectorBean(ResUtils.getString(MemberR.string.member_trade_volume), stringType = ReferrerListType.VOLUME)
        )
    }

    /**
     * Built once and reused, so each opening shows the same refSortList instance. A pick updates
     * the label and sortType before the list reloads, so the reload already uses the new sort.
     */
    private val sortPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(refSortList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    showSortText(item.title)
                    sortType = item.stringType
                    listDelegate.onRefresh(true)
                }
            })
    }

    /**
     * Hands the RecyclerView, swipe layout, adapter and load-more footer to the shared list
     * delegate. Page requests go to the presenter, and results return through loadRebateData,
     * which calls dataFinished.
     */
    private val listDelegate: RecyclerViewDelegate<MemberReferralListModel> by lazy {
        object : RecyclerViewDelegate<MemberReferralListModel>(context) {

            @Suppress("UNCHECKED_CAST")
            override fun getListAdapter(): BaseQuickAdapter<MemberReferralListModel, BaseViewHolder> {
                // The cast is unchecked, so a mismatch between the adapter's item type and
                // MemberReferralListModel would only show up at runtime, when items are bound.
                return MemberRebateAdapter() as BaseQuickAdapter<MemberReferralListModel, BaseViewHolder>
            }

            override fun getLoadMoreView(): LoadMoreView? {
                return FeedLoadMoreView()
            }

            override fun getRecyclerView(): RecyclerView {
                // The non-null assertion throws if binding is null, so the delegate must only ask
                // for the RecyclerView while the view binding exists.
                return binding?.rvRebate!!
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
                return binding?.refreshLayout
            }

            override fun getSkeleton(): SkeletonScreen? {
                return null
            }

            override fun isRefreshToTop(): Boolean {
                return false
            }

            /**
             * Besides requesting page 1 of the list, refresh reloads member info, wallet accounts,
             * period totals and top info, so every onRefresh(true) in this class reloads the whole
             * screen.
             */
            override fun refresh() {
                MemberManager.refreshMemberInfo()
                presenter.getWalletAccountList()
                syncSelectedTime()
                requestTopInfo()
                // A range marked selected in timeList takes precedence over selectedTime, and
                // selectedTime is used only when no entry is marked.
                val topTime = timeList.firstOrNull { it.isSelected }
                if (topTime != null) {
                    presenter.getRebateList(1, sortType, topTime)
                } else {
                    presenter.getRebateList(1, sortType, selectedTime)
                }
            }

            /**
             * Uses the same time precedence as refresh, so later pages match the filter that page
             * 1 was loaded with.
             */
            override fun loadMore(page: Int) {
                val topTime = timeList.firstOrNull { it.isSelected }
                if (topTime != null) {
                    presenter.getRebateList(page, sortType, topTime)
                } else {
                    presenter.getRebateList(page, sortType, selectedTime)
                }
            }
        }
    }

    companion object {
        /**
         * Passed to the image picker and matched in onActivityResult to recognise its result.
         */
        const val PHOTO_REQUEST_CODE = 66689  // 相册选择
    }

    private fun requestTopInfo() {
        presenter.getTopInfo()
    }

    private fun setListener() {
        // 搜索
        binding?.ivHeaderSearch?.setThrottledClickListener {
            ReferralsSearchActivity.start()
        }
        // 消息
        binding?.ivHeaderMessage?.setThrottledClickListener {
            IChatService.getService()?.toMessageActivity(activityInstance, ChatMessageOrNotification.chatMessage)
        }
        // 指南
        binding?.ivHeaderTutorials?.setThrottledClickListener {
            NormalWebActivity.launch(UrlManager.guideUrl(), "ssr-broker-content.guide")
        }
        // 邀请
        binding?.inviteLayout?.setThrottledClickListener {
            (activityInstance as MainController).showInvitePop()
        }

        // 头像
        binding?.viewMemberUserInfo?.binding?.ivAvatar?.setThrottledClickListener {
            // 安卓13（SDK 33）起，使用 READ_MEDIA_IMAGES / READ_MEDIA_VIDEO 来访问媒体文件
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayListOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayListOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            // The callback gets a single combined result, and the photo popup opens only when it
            // is true.
            IPermissionService.getService()?.requestPermissions(activityInstance, permission, isGranted = { success ->
                if (success) {
                    openTakePhotoPop()
                } else {
                    //拒绝授权
                    ToastUtils.show(ResUtils.getString(R.string.permission_deny_message_photo))
                }
            })
        }

        //收益概况放大
        val headerParams = binding?.memberUserBg?.layoutParams as FrameLayout.LayoutParams

        // maxScroll and headerHeight are lazy, so they read view heights on the first scroll event
        // after layout, not here where heights may still be 0. After that first read they stay
        // fixed, and later size changes are not picked up.
        val maxScroll by lazy {
            (binding?.viewMemberUserInfo?.height ?: 0) / 2
        }
        val headerHeight by lazy {
            binding?.clHeadProfit?.height ?: 0
        }

        // 监听scrollView的滚动位置
        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 上移放大
            headerParams.height = if (scrollY >= maxScroll) {
                // For example, if viewMemberUserInfo is 400 px tall then maxScroll is 200: scrollY
                // 250 gives the background clHeadProfit's height, and scrollY 100 restores the
                // y280 dimension.
                headerHeight
            } else {
                ResUtils.getDimension(WidgetR.dimen.y280).toInt()
            }
            // Reassigning layoutParams requests a new layout. Changing headerParams.height alone would
            // not be applied.
            binding?.memberUserBg?.layoutParams = headerParams
        })

        // 列表Header
        listDelegate.addHeaderView(binding?.tvResults)
        // 排序
        binding?.tvSortBy?.setThrottledClickListener {
            XPopup.Builder(context).asCustom(sortPop).show()
        }
        // Found through context rather than the binding, unlike the other views in this method.
        timeSelectorView = context.findViewById(MemberR.id.tv_selector_time)
        // 时间范围
        timeSelectorView?.setThrottledClickListener {
            // A new popup is built on each click, unlike sortPop, but it gets the same timeList
            // instance, so the selection flags carry over between openings.
            val builder = XPopup.Builder(context)
            val pop = TimeSelectorPop(context)
                .setList(timeList)
                .setTitle(ResUtils.getString(R.string.basic_time_chooser))
                .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                    override fun onCheckedChanged(item: TimeSelectorBean) {
                        // selectedTime is stored before the reload, so refresh and the chart
                        // clicks see the new range.
                        selectedTime = item
                        showPeriodText(item.title)
                        presenter.getTopReferralsData(item)
                        listDelegate.onRefresh(true)
                    }
                })
            builder.asCustom(pop).show()
        }

        // 交易量图表
        binding?.layoutMiddleChart?.getVolumeLayout()?.setThrottledClickListener {
            binding?.layoutMiddleChart?.openVolumePage(timeList.indexOf(selectedTime), UserManager.getUserId())
        }
        binding?.layoutMiddleChart?.getDepositLayout()?.setThrottledClickListener {
            // The deposit layout passes 0 and the withdrawal layout passes 1 as the second
            // argument; both pass the same period index and user id.
            binding?.layoutMiddleChart?.openDepositWithdrawalPage(timeList.indexOf(selectedTime), 0, UserManager.getUserId())
        }
        binding?.layoutMiddleChart?.getWithdrawalLayout()?.setThrottledClickListener {
            binding?.layoutMiddleChart?.openDepositWithdrawalPage(timeList.indexOf(selectedTime), 1, UserManager.getUserId())
        }
    }

    private fun updateStatusBarColor() {
        IMemberService.getService()?.let { service ->
            MemberManager.levelCode.value.let {
                // A null level code is turned into an empty string before the colour lookup.
                activityInstance.window?.statusBarColor = service.getLevelColor(it ?: "")
            }
        }
    }

    private fun initIM() {
        IImService.getService()?.let {
            // Observed with the fragment as lifecycle owner; the red dot shows only while the
            // unread count is above 0.
            it.getImUnreadObserve()?.observe(this) { count ->
                binding?.ivMessageRedTip?.setVisibleOrGone(count > 0)
            }
        }
    }

    /**
     * 获取会员钱包信息
     */
    override fun getWalletAcListSuc(result: MemberWalletModel) {
        // Hiding ivLoading is what unlocks the status-bar recolouring in onResume and in the level
        // observer, because both check that it is gone. So the level colour reaches the status bar
        // only after wallet data has arrived once.
        binding?.ivLoading?.setVisibleOrGone(false)
        binding?.refreshLayout?.isRefreshing = false
        binding?.viewMemberWallet?.bindWalletData(result)
        updateStatusBarColor()
    }

    /**
     * 获取会员详情信息
     */
    override fun loadTopInfo(result: MemberTopInfoResponse) {
        memberProfile = result.memberProfile
        // Writing levelCode fires the observer set up in initData, which recolours the header
        // background and, once loading is done, the status bar.
        MemberManager.levelCode.value = result.memberProfile.levelCode
        binding?.viewMemberUserInfo?.bindUserInfo(result)
        showTopInfo(result)
    }

    override fun loadData() {}

    override fun loadRebateData(model: MemberReferralModel, isLoadMore: Boolean) {
        // The resource is a format string, and totalCount fills its placeholder.
        binding?.tvResults?.text = ResUtils.getString(ResUtils.getString(MemberR.string.member_d_results), model.totalCount)
        // isLoadMore tells the delegate whether this page is appended or starts the list over.
        listDelegate.dataFinished(model.datas, isLoadMore)
    }

    /**
     * 顶部返佣数据
     */
    override fun loadReferralsDataPart(result: MemberTopTotalDataModel) {
        binding?.layoutMiddleChart?.bindTotalData(result)
    }

    override fun loadReferralsDataTotal(result: MemberTopTotalDataModel) {
    }

    override fun loadReferralsDataError() {
    }

    override fun onResume() {
        super.onResume()
        // Light status-bar mode is switched off on every resume, because other screens may have
        // changed it.
        BarUtils.setStatusBarLightMode(context, false)
        if (binding?.ivLoading?.isGone == true) {
            updateStatusBarColor()
        }
    }

    /**
     * 拼接时间范围
     */
    private fun syncSelectedTime() {
        presenter.getTopReferralsData(null)
        // Uses the same precedence as refresh: a range marked in timeList wins, otherwise
        // selectedTime.
        val topTime = timeList.firstOrNull { it.isSelected }
        if (topTime != null) {
            presenter.getTopReferralsData(topTime)
        } else {
            presenter.getTopReferralsData(selectedTime)
        }
    }

    override fun getLayoutId(): Int {
        return MemberR.layout.member_fragment_main_30
    }

    override fun initData() {
        binding?.refreshLayout?.setColorSchemeResources(R.color.primary_color)

        // Any non-null user update reloads the avatar and restarts the referral list; null values
        // are ignored.
        UserManager.userLiveData.observeData(this) {
            if (it != null) {
                //头像
                binding?.viewMemberUserInfo?.loadAvatar(UserManager.getAvatarUrl())
                // 刷新邀请人列表
                listDelegate.onRefresh(true)
            }
        }
        // The header background follows the level colour at once, while the status bar waits until
        // loading has finished.
        MemberManager.levelCode.observeData(this) { levelCode ->
            IMemberService.getService()?.let { service ->
                binding?.memberUserBg?.setBackgroundColor(service.getLevelColor(levelCode))
            }
            if (binding?.ivLoading?.isGone == true) {
                updateStatusBarColor()
            }
        }
        MemberManager.rewardRate.observeData(this) {
            binding?.viewMemberWallet?.setUsdBalance(it)
        }

        // Order matters here: setListener assigns timeSelectorView and adds the list header, and
        // initSortAndPeriod then uses both before the first onRefresh.
        initIM()
        setListener()
        initSortAndPeriod()
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    private fun showTopInfo(model: MemberTopInfoResponse) {
        val numColor = ResUtils.getColor(R.color.main_text_color)
        val content = ResUtils.getString(MemberR.string.member_home_member_content_total)
        val totalCount = model.topTotal.accountCount.toString()
        // The sign goes before the dollar sign and the absolute value is formatted. For example, a
        // balance of -1234.5 becomes "-$" followed by setCommaDouble(1234.5).
        val totalBalance =
            if (model.topTotal.balance >= 0) {
                "$" + DoubleUtil.setCommaDouble(model.topTotal.balance)
            } else {
                "-$" + DoubleUtil.setCommaDouble(abs(model.topTotal.balance))
            }
        val totalEquity =
            if (model.topTotal.equity >= 0) {
                "$" + DoubleUtil.setCommaDouble(model.topTotal.equity)
            } else {
                "-$" + DoubleUtil.setCommaDouble(abs(model.topTotal.equity))
            }
        // Each of the three values is wrapped in bold font tags coloured with main_text_color
        // before it goes into the resource template, which is then parsed as HTML below.
        val originContent = StringUtils.format(
            content,
            "<strong><font color=\"$numColor\">$totalCount</font></strong>",
            "<strong><font color=\"$numColor\">$totalBalance</font></strong>",
            "<strong><font color=\"$numColor\">$totalEquity</font></strong>"
        )
        binding?.tvReferContent?.typeface = typefaceCache
        binding?.tvReferContent?.text = Html.fromHtml(originContent.toString(), Html.FROM_HTML_MODE_LEGACY)
        // LinkMovementMethod makes any links in the parsed HTML respond to taps.
        binding?.tvReferContent?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initSortAndPeriod() {
        // Sets the label to match the starting BALANCE sortType, since no popup pick has happened
        // yet.
        showSortText(ResUtils.getString(MemberR.string.member_ref_sort_balance))
        if (!refSortList.containsAll(refSortList)) {
            refSortList.addAll(refSortList)
            sortPop.setList(refSortList)
            sortPop.notifyDataSetChanged()
        }

        showPeriodText(selectedTime.title)
        // The first page-1 load, using the default sort and period.
        listDelegate.onRefresh(true)
    }

    private fun showSortText(text: String) {
        // Produces "<sort by> : <choice>"; with SpanUtils the foreground colour applies only to
        // the last appended piece, the chosen text.
        binding?.tvSortBy?.text =  SpanUtils().append("${ResUtils.getString(R.string.basic_sort_by)} ").append(": ").append(text).setForegroundColor(ResUtils.getColor(R.color.main_text_color)).create()
    }

    private fun showPeriodText(text: String) {
        timeSelectorView?.text =  SpanUtils().append("${ResUtils.getString(MemberR.string.member_home_period)} ").append(": ").append(text).setForegroundColor(ResUtils.getColor(R.color.main_text_color)).create()
    }

    /**
     * Created lazily and reused for every upload: onActivityResult shows it and both upload
     * callbacks dismiss it.
     */
    private val uploadingDialog by lazy {
        activityInstance.createTipDialog(ResUtils.getString(R.string.basic_upload_avatar), 1)
        activityInstance.createTipDialog(ResUtils.getString(R.string.basic_upload_avatar), 1)
    }

    fun openTakePhotoPop(){
        //打开相册 或者 拍照
        val takePhotoPop = TakePhotoPop(activityInstance).setPopOnClickListener { it ->
            when(it){
                // Option 0 starts the single-image picker with PHOTO_REQUEST_CODE, so its result
                // arrives in onActivityResult. Any other option shows the current avatar URL full
                // size.
                0 -> {
                    //拍照
                    IPhotoService.getService()?.startOfOneImageWithCrop(activityInstance, 1, 1, true, PHOTO_REQUEST_CODE)
                }
                else -> {
                    //查看原图
                    IPhotoService.getService()?.loadBigPic(activityInstance, 0, arrayListOf(UserManager.getAvatarUrl()))
                }
            }
        }
        XPopup.Builder(activityInstance)
            .moveUpToKeyboard(false)
            .asCustom(takePhotoPop)
            .show()
    }

    /**
     * The dialog is dismissed even when the response is null; only a non-null response is saved as
     * the new avatar.
     */
    override fun uploadImgSucceed(response: String?) {
        uploadingDialog.dismiss()
        response?.let {
            UserManager.setUserInfo(avatar = it)
        }
    }

    /**
     * The dialog is closed and the presenter's message is shown as a toast.
     */
    override fun uploadImgFail(message: String) {
        uploadingDialog.dismiss()
        ToastUtils.show(message)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including a cancelled pick, is ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PHOTO_REQUEST_CODE -> {
                // Only the first returned image is used, and an entry with an empty originalPath
                // is skipped without showing the dialog.
                IPhotoService.getService()?.onResult(data)?.firstOrNull()?.let {
                    if (it.originalPath.isNotEmpty()) {//压缩路径
                        uploadingDialog.show()
                        // Compression reports the new path through a callback. The dialog stays up
                        // until uploadImgSucceed or uploadImgFail dismisses it.
                        PictureCompressUtils.getInstance()?.zipImageFile(it.originalPath, context) { path ->
                            run {
                                val file = File(path)
                                // The compressed file is read into bytes, and both the bytes and
                                // the File go to the presenter.
                                val fileBody = FileUtil.File2byte(file)
                                presenter.uploadAvatar(fileBody, file)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Returning true registers the fragment with EventBus, so the two onEvent subscribers below
     * receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshMemberEvent) {
        // Restarts the list, which goes through the delegate's refresh and so reloads the whole
        // screen.
        listDelegate.onRefresh(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshMemberWalletEvent) {
        // Reloads only the wallet accounts and period totals; the referral list and top info are
        // left as they are.
        presenter.getWalletAccountList()
        syncSelectedTime()
    }
}
