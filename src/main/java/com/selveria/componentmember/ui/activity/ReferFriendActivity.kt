/*
 * Runs a referral screen with three parts: a horizontal strip of reward items, a paged list of
 * invited friends, and an invite action. initEventAndData sets up both lists, requests invitation
 * data, and builds the highlighted guide-link text. The presenter then answers through
 * getInviteDataSuc, loadInviteeList, loadRewards and setInviteeTotalCount. Each adapter is built
 * on the same list instance that these callbacks change. inviteList is shared between
 * getInviteDataSuc and the invite button, and its contents decide whether a tap shares a link
 * directly or shows a popup.
 */
package com.selveria.componentmember.ui.activity

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.expand.typefaceCache
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.serviceloader.loadService
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componenthome_export.bean.datamodel.HomeExportShopModel
import com.selveria.componenthome_export.ui.adapter.HomeExportShopAdapter
import com.selveria.componentmember.R
import com.selveria.componentmember.constants.REFER_FRIEND_ROUTE
import com.selveria.componentmember.bean.datamodel.MemberReferralPopModel
import com.selveria.componentmember.databinding.MemberActivityReferFriendBinding
import com.selveria.componentmember.inject.ActivityComponent
import com.selveria.componentmember.inject.MActivity
import com.selveria.componentmember.ui.adapter.MemberReferrerListAdapter
import com.selveria.componentmember.ui.presenter.ReferFriendsPresenter
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.selveria.componentmember_export.ui.pop.InvitePop
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap

@Route(path = REFER_FRIEND_ROUTE, name = "推荐朋友页面")
class ReferFriendActivity :
    MActivity<ReferFriendsPresenter, MemberActivityReferFriendBinding>(),
    ReferFriendsPresenter.ReferFriendView,
    View.OnClickListener {
    companion object {
        fun start() {
            ARouter.getInstance().build(REFER_FRIEND_ROUTE).navigation()
        }
    }

    /**
     * Kept between taps; its memberType is compared with the current member level to decide
     * whether the popup can be shown again or must be rebuilt.
     */
    private var invitePop: InvitePop? = null
    private val rewardsList: ArrayList<HomeExportShopModel> = arrayListOf()
    /**
     * The adapter wraps rewardsList itself, so when loadRewards replaces the list's contents, the
     * adapter shows the new items.
     */
    private val rewardsAdapter = HomeExportShopAdapter(rewardsList)
    private val referrerList: ArrayList<MemberReferralPopModel> = arrayListOf()
    /**
     * Built on referrerList, which loadInviteeList only appends to, so earlier pages stay in
     * place.
     */
    private val referrerAdapter = MemberReferrerListAdapter(referrerList)
    /**
     * Replaced as a whole by getInviteDataSuc and read by isInviteLinkReady and InvitePop.
     */
    private val inviteList = mutableListOf<MemberInviteResponse>()

    private fun initReferrerList() {
        mBinding.rvReferrals?.run {
            setupAdapter(LinearLayoutManager(this@ReferFriendActivity.getContext()), referrerAdapter)
            val dividerItemDecoration = DividerItemDecoration(
                this@ReferFriendActivity,
                DividerItemDecoration.VERTICAL
            )
            dividerItemDecoration.setDrawable(ResUtils.getDrawable(R.drawable.member_shape_invite_divider))
            addItemDecoration(dividerItemDecoration)
            interceptEnabledValue = false
            // Reaching the end of the list calls loadMoreInvitees; loadInviteeList ends the
            // load-more state with complete, end or fail.
            referrerAdapter.loadMoreModule.loadMoreView = FeedLoadMoreView()
            referrerAdapter.loadMoreModule.isEnableLoadMore = true
            referrerAdapter.loadMoreModule.setOnLoadMoreListener {
                loadMoreInvitees()
            }
        }
        // Requests the first page here; any further pages come only through the load-more listener
        // above.
        presenter.requestInviteeList(UserManager.getUserId(), 0, 0)
    }

    private fun loadMoreInvitees() {
        //仅有加载更多
        presenter.refresh()
    }

    private fun initRewardList() {
        rewardsAdapter.setOnItemClickListener { adapter, view, position ->
            onRewardItemClick(adapter, view, position)
        }
        mBinding.rvShop?.run {
            setupAdapter(
                LinearLayoutManager(
                    this@ReferFriendActivity.getContext(), RecyclerView.HORIZONTAL,
                    false
                ), rewardsAdapter
            )
            // Shows two placeholder rows until loadRewards switches the view to content, empty or
            // error.
            initSkeleton(2, com.selveria.componenthome_export.R.layout.home_export_item_shop_loading)
            interceptEnabledValue = false
            mBinding.rvShop?.showLoading()
            presenter.requestRewardsList()
        }
    }

    private fun onRewardItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val map = HashMap<String, String>()
        // position indexes rewardsList directly, which matches the adapter rows because the
        // adapter was built on that list; the item is sent to the Flutter page as JSON under
        // "mallDetailData".
        map["mallDetailData"] = Gson().toJson(rewardsList[position].mallCommodityItem)
        IFlutterService.getService()?.openFlutterPage(
            "FlutterBoostRouterEnum.mallDetailPage",
            map,
            100
        )
    }

    private fun showInvitePop() {
        // Chooses in order: share the ready link, reuse the cached popup if the member level is
        // unchanged, or otherwise request fresh data and build a new popup.
        if (isInviteLinkReady()) {
            ShareWrap.share(this, "", "", inviteList[0].inviteURL ?: "")
        } else if (!invitePop?.memberType.isNullOrEmpty() && invitePop?.memberType == MemberManager.levelCode.value) {
            //邀请弹出框有数据，且当前会员等级没变就显示
            invitePop?.show()
        } else {
            //重新初始化数据
            presenter.requestInvitation()
            // The new popup gets the current level, or "P0" when the level is null, plus
            // inviteList as it stands at this moment, and is cached for the next tap.
            invitePop = InvitePop(this)
                .withMemberData(MemberManager.levelCode.value ?: "P0", inviteList)
            XPopup.Builder(this)
                .asCustom(invitePop)
                .show()
        }
    }

    private fun isInviteLinkReady(): Boolean {
        // True only for exactly one entry that is unlocked and has a non-empty URL; a list of two
        // unlocked entries returns false and leads to the popup path.
        return inviteList.size == 1 && inviteList[0].isUnlock && inviteList[0].inviteURL.isNotEmpty()
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getInviteDataSuc(data: List<MemberInviteResponse>) {
        inviteList.run {
            // Clearing before adding keeps only the latest response, so repeated requests never
            // stack duplicate entries.
            clear()
            addAll(data)
        }
    }

    /**
     * Handles four cases, chosen by whether rows are already shown and by isRefresh; isRefresh
     * false is handled as a failed load. For example, a first response of 20 rows is added and
     * load-more stays open, then a later response of 8 rows is appended and load-more ends.
     */
    override fun loadInviteeList(data: List<MemberReferralPopModel>, isRefresh: Boolean) {
        if (referrerList.isEmpty() && isRefresh) {
            if (data.isEmpty()) {
                //显示空布局
                mBinding.rvReferrals.showEmpty()
                referrerAdapter.loadMoreModule.loadMoreComplete()
            } else {
                referrerList.addAll(data)
                mBinding.rvReferrals.showContent()
                // A page shorter than 15 rows is taken as the last page; 15 or more leaves
                // load-more open for another request.
                if (data.size < 15) {
                    referrerAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    referrerAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        } else if (referrerList.isEmpty() && !isRefresh) {
            mBinding.rvReferrals.showError()
            referrerAdapter.loadMoreModule.loadMoreComplete()
        } else if (referrerList.isNotEmpty() && isRefresh) {
            if (data.isEmpty()) {
                referrerAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                referrerList.addAll(data)
                mBinding.rvReferrals.showContent()
                if (data.size < 15) {
                    referrerAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    referrerAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        } else if (referrerList.isNotEmpty() && !isRefresh) {
            referrerAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun loadRewards(list: List<HomeExportShopModel>?) {
        // null shows the error view and an empty list shows the empty view; only a non-empty list
        // replaces the current rewards.
        if (list == null) {
            mBinding.rvShop?.showError()
        } else if (list.isEmpty()) {
            mBinding.rvShop.showEmpty()
        } else {
            rewardsList.clear()
            rewardsList.addAll(list)
            mBinding.rvShop.showContent()
        }
    }

    override fun onClick(view: View?) {
        // Only views registered as click listeners at the end of initEventAndData reach this
        // dispatch; any other id is ignored.
        when (view?.id) {
            //返回
            R.id.iv_back -> finish()

            //邀请好友
            R.id.tv_invite_now -> showInvitePop()

            //跳转到推荐方案-文章详情
            R.id.tv_refer_content -> {
                NormalWebActivity.launch(url = GlobalConfig.localizedMemberDetailLink, code = "ssr-broker-content.guide")
            }

            //跳到积分商城
            R.id.view_rewards -> loadService(IFlutterService::class.java)?.openFlutterPage("FlutterBoostRouterEnum.mallMainPage", HashMap(), 100)
            else -> {}
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.member_activity_refer_friend
    }

    override fun setInviteeTotalCount(count: Int) {
        mBinding.tvReferralsCount.text = ResUtils.getString(ResUtils.getString(R.string.member_d_results), count)
    }

    override fun initEventAndData() {
        initRewardList()
        initReferrerList()
        // Requested at startup so that inviteList may already be filled before the first tap on
        // the invite button.
        presenter.requestInvitation()
        val linkStr = ResUtils.getString(R.string.member_refer_link)
        val detail = ResUtils.getString(R.string.member_refer_detail)
        // the detail part of the link text is shown highlighted and followed by an arrow
        val referText = StringBuffer(linkStr.substringBefore(detail))
            .append("<font color='${ResUtils.getColor(com.selveria.basic.R.color.primary_color)}'> $detail ></font>")
        mBinding.tvReferContent.text = Html.fromHtml(referText.toString())
        // Shows 0 until setInviteeTotalCount supplies the real total.
        mBinding.tvReferralsCount.text = ResUtils.getString(ResUtils.getString(R.string.member_d_results), 0)

        //积分
        MemberManager.memberLevel.observe(this) {
            mBinding.tvRewardPoint.text = SpanUtils().apply {
                append(it.toString())
                    .setFontSize(12, true)
                    .setTypeface(typefaceCache)
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .setBold()
                append(" ${ResUtils.getString(R.string.member_points)}")
                    .setFontSize(12, true)
                    .setForegroundColor(
                        ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)
                    )
            }.create()
        }

        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvInviteNow.setOnClickListener(this)
        mBinding.tvReferContent.setOnClickListener(this)
        mBinding.viewRewards.setOnClickListener(this)
    }
}
