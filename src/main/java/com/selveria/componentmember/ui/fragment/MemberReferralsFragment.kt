/*
 * Shows a paginated list of referred members under a header that holds totals, a sort selector and
 * a time-range selector. A RecyclerViewDelegate's refresh and loadMore call the presenter with the
 * shared sortKey and whichever time bean is flagged selected. The presenter answers through
 * getMemberListDataSuc and getTopTotalDataSuc, which fill the header and hand rows back to the
 * delegate. Picking a sort or time option updates the header text and triggers a refresh. When the
 * member flag is observed false, the total-based sort options are appended to the sort popup.
 */
package com.selveria.componentmember.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.adapter.MemberAdapter
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.datamodel.MemberTopTotalDataModel
import com.selveria.componentmember.constants.ReferrerListType
import com.selveria.componentmember.databinding.MemberFragmentRefBinding
import com.selveria.componentmember.databinding.MemberFragmentRefHeaderBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.presenter.ReferralsListPresenter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

class MemberReferralsFragment : MFragment<ReferralsListPresenter, MemberFragmentRefBinding>(),
    ReferralsListPresenter.View, OnRefresh<Boolean> {

    /**
     * Declared as an ArrayList so filterItems can be appended later; the BALANCE entry is the only
     * one built with true as its second argument, matching the initial sortKey and header label.
     */
    private val sortItems: ArrayList<TimeSelectorBean> by lazy {
        arrayListOf(
            TimeSelectorBean(
                ResUtils.getString(R.string.member_joined_order),
                stringType = ReferrerListType.TIME
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.member_login_lower_case),
                stringType = ReferrerListType.LOGIN
            ),
            TimeSelectorBean(
                ResUtils.getString(com.selveria.basic.R.string.basic_deposit),
                stringType = ReferrerListType.DEPOSIT
            ),
            TimeSelectorBean(
                ResUtils.getString(com.selveria.basic.R.string.basic_withdrawal),
                stringType = ReferrerListType.WITHDRAWAL
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.member_ref_sort_balance),
                true,
                stringType = ReferrerListType.BALANCE
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.member_trade_volume),
                stringType = ReferrerListType.VOLUME
            )
        )
    }
    /**
     * Merged into sortItems only for non-members; keeping them as a separate list lets containsAll
     * detect a previous merge.
     */
    private val filterItems: List<TimeSelectorBean> by lazy {
        listOf(
            TimeSelectorBean(
                ResUtils.getString(R.string.member_referrals),
                stringType = ReferrerListType.REFERRER_COUNT
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.member_total_deposit),
                stringType = ReferrerListType.TOTAL_DEPOSIT
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.member_total_withdrawal),
                stringType = ReferrerListType.TOTAL_WITHDRAWAL
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.member_total_volume),
                stringType = ReferrerListType.TOTAL_VOLUME
            ),
            TimeSelectorBean(
                ResUtils.getString(R.string.member_total_balance_order),
                stringType = ReferrerListType.TOTAL_BALANCE
            )
        )
    }
    /**
     * Built once and reused for every click; a pick updates the label and sortKey and then
     * refreshes the list, but does not reload the header totals.
     */
    private val sortPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(sortItems)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    updateSortText(item.title)
                    sortKey = item.stringType
                    listDelegate.onRefresh(true)
                }
            })
    }
    /**
     * Starts at BALANCE to agree with the title that initHeaderView sets.
     */
    private var sortKey = ReferrerListType.BALANCE
    /**
     * refresh and loadMore read the isSelected flag on these beans, so whichever bean is flagged
     * at request time decides the range for both list and totals.
     */
    private val longFilterList = TimeSelectUtils.getLongFilter()

    /**
     * Inflated against the RecyclerView for layout params but not attached; listDelegate adds it
     * as a header. Touching it before binding exists throws through the !!.
     */
    private val headerBinding: MemberFragmentRefHeaderBinding by lazy {
        MemberFragmentRefHeaderBinding.inflate(layoutInflater, binding?.recyclerView!!, false)
    }

    private val listDelegate by lazy {
        object : RecyclerViewDelegate<MemberReferralModel.MemberReferralListModel>(activityInstance) {
            override fun getListAdapter(): BaseQuickAdapter<MemberReferralModel.MemberReferralListModel, BaseViewHolder> {
                @Suppress("UNCHECKED_CAST")
                return MemberAdapter() as BaseQuickAdapter<MemberReferralModel.MemberReferralListModel, BaseViewHolder>
            }
            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            /**
             * No skeleton placeholder; FeedLoadMoreView below serves as the paging footer.
             */
            override fun getSkeleton(): SkeletonScreen? {
                return null
            }

            override fun getLoadMoreView(): LoadMoreView? {
                return FeedLoadMoreView()
            }

            override fun refresh() {
               // With no bean flagged, a fresh total bean (built with true and 5) is used so the
               // list still loads; refresh passes no page, leaving the presenter's default.
               val timeFilter = longFilterList.firstOrNull { it.isSelected } ?: TimeSelectorBean(ResUtils.getString(com.selveria.basic.R.string.basic_total), true, 5)
                presenter.getMemberListData(orderBy = sortKey, item = timeFilter)
            }

            override fun loadMore(page: Int) {
                val timeFilter = longFilterList.firstOrNull { it.isSelected } ?: TimeSelectorBean(ResUtils.getString(com.selveria.basic.R.string.basic_total), true, 5)
                presenter.getMemberListData(page, sortKey, timeFilter)
            }

            override fun isRefreshToTop(): Boolean {
                return false
            }
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * The resource string is read first and then used as a format with totalCount; the refresh
     * flag tells the delegate whether to replace or append rows.
     */
    override fun getMemberListDataSuc(data: MemberReferralModel, refresh: Boolean) {
        headerBinding.tvResults.text = ResUtils.getString(ResUtils.getString(R.string.member_d_results), data.totalCount)
        listDelegate.dataFinished(data.datas, refresh)
    }

    /**
     * The refresh flag is not used; each call overwrites all four header values.
     */
    override fun getTopTotalDataSuc(data: MemberTopTotalDataModel, refresh: Boolean) {
        headerBinding.tvDepositValue.text = data.deposit
        headerBinding.tvWithdrawalValue.text = data.withdrawal
        headerBinding.tvVolumeValue.text = data.volume
        headerBinding.tvBalanceValue.text = data.balance
    }

    /**
     * Unlike the list, the totals request is skipped entirely when no time bean is flagged, so the
     * header keeps its previous values.
     */
    override fun loadData() {
        listDelegate.onLoadData()

        val timeFilter = longFilterList.firstOrNull { it.isSelected }
        if (timeFilter != null) {
            presenter.getTopTotalData(timeFilter)
        }
    }

    /**
     * The Boolean carried by OnRefresh is ignored; any refresh reloads both list and totals.
     */
    override fun onRefresh(value: Boolean?) {
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.member_fragment_ref
    }

    /**
     * The header must be added before the delegate delivers data, so initHeaderView runs before
     * the sort controls and the member observer.
     */
    override fun initData() {
        initHeaderView()
        initSortControls()

        //去判断一下是否会员来显示不同的排序
        MemberManager.isMember.observeData(this) {
            // The containsAll guard stops repeated false emissions from duplicating entries; once
            // merged, items stay even if the flag later turns true.
            if (!it && !sortItems.containsAll(filterItems)) {
                sortItems.addAll(filterItems)
                sortPop.setList(sortItems)
                sortPop.notifyDataSetChanged()
            }
        }
    }

    private fun initHeaderView() {
        listDelegate.addHeaderView(headerBinding.root)

        val title = ResUtils.getString(R.string.member_ref_sort_balance)
        updateSortText(title)
    }

    private fun initSortControls() {
        headerBinding.tvSortBy.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(sortPop)
                .show()
        }

        // Label comes from the flagged bean and is null when none is flagged.
        headerBinding.tvStatisticsSelector.text = longFilterList.firstOrNull { it.isSelected }?.title
        headerBinding.tvStatisticsSelector.setThrottledClickListener {
            // A new popup is created per click over the shared longFilterList; a pick reloads
            // totals with the chosen item and refreshes the list, which rereads the flag from
            // longFilterList.
            XPopup.Builder(context)
                .asCustom(TimeSelectorPop(context)
                    .setList(longFilterList)
                    .setTitle(ResUtils.getString(com.selveria.basic.R.string.basic_time_chooser))
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            headerBinding.tvStatisticsSelector.text = item.title
                            presenter.getTopTotalData(item)
                            listDelegate.onRefresh(true)
                        }
                    })
                )
                .show()
        }
    }

    /**
     * SpanUtils applies setForegroundColor to the last appended segment, so only the sort title is
     * colored while the prefix and its trailing space keep the default color.
     */
    private fun updateSortText(sortTitle: String) {
        headerBinding.tvSortBy.text = SpanUtils()
            .append(ResUtils.getString(com.selveria.basic.R.string.basic_sort_by) + " ")
            .append(sortTitle)
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()
    }
}
