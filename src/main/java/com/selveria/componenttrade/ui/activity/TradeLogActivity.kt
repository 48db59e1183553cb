/*
 * Shows a paged trade log filtered by a chosen time period. A lazily built RecyclerViewDelegate
 * owns the list and the swipe refresh, and its load callbacks ask TradeLogPresenter for data using
 * the current periodType. The presenter answers through loadedData, which updates the total label
 * and hands the page back to the delegate. A popup selector changes periodType, relabels the
 * button and reloads. initEventAndData fills the selector list and wires the views before it
 * starts the first load.
 */
package com.selveria.componenttrade.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.list.core.adapter.BaseLoadMoreBinderAdapter
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.TradeLogDataModel
import com.selveria.componenttrade.databinding.TradeActivityLogBinding
import com.selveria.componenttrade.databinding.TradeItemLogBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.presenter.TradeLogPresenter
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

@Route(name = "交易日志", path = "/trade/log")
class TradeLogActivity : MActivity<TradeLogPresenter, TradeActivityLogBinding>(), TradeLogPresenter.View {

	/**
	 * 当前时间段
	 */
	private var periodType: Int = 5

	/**
	 * 时间段列表
	 */
	private val timeSelectorList = mutableListOf<TimeSelectorBean>()

	/**
	 * Created on first access, and its overrides read mBinding and mPresenter only when the
	 * delegate calls them, which happens from initEventAndData at the earliest.
	 */
	private val listDelegate by lazy {
		object : RecyclerViewDelegate<TradeLogDataModel>(this@TradeLogActivity) {
			/**
			 * Only TradeLogDataModel is registered, so every row is rendered by LogBinder.
			 */
			override fun getListAdapter(): BaseQuickAdapter<TradeLogDataModel, BaseViewHolder> =
				BaseLoadMoreBinderAdapter().apply {
					addItemBinder(TradeLogDataModel::class.java, LogBinder())
				} as BaseQuickAdapter<TradeLogDataModel, BaseViewHolder>

			override fun getLoadMoreView(): LoadMoreView? = FeedLoadMoreView()

			override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

			override fun getSwipeRefreshLayout(): SwipeRefreshLayout = mBinding.swipeRefreshLayout

			override fun loadMore(page: Int) {
				// Each page request carries the period currently selected, so pages loaded after a
				// period change use the new filter.
				mPresenter.reqData(page, periodType)
			}

			override fun refresh() {
				mPresenter.reqData(pageSize = periodType)
			}

			override fun createDecorations(): List<RecyclerView.ItemDecoration> =
				listOf(DividerItemDecoration(this@TradeLogActivity, DividerItemDecoration.VERTICAL).apply {
					setDrawable(ResUtils.getDrawable(R.drawable.trade_shape_divider))
				})

			/**
			 * Null means no skeleton placeholder while loading.
			 */
			override fun getSkeleton(): SkeletonScreen? = null
		}
	}

	private fun initViews() {
		mBinding.ivBack.setThrottledClickListener {
			finish()
		}

		// The type values are period codes sent to the presenter and do not follow list order: the
		// entries hold 1, 2, 5, 3, 4. Only the week entry (type 5) starts selected, which matches
		// periodType's initial 5. Calling initViews a second time would append duplicate entries.
		timeSelectorList.add(TimeSelectorBean(ResUtils.getString(com.selveria.basic.R.string.history_type0), isSelected = false, type = 1))
		timeSelectorList.add(TimeSelectorBean(ResUtils.getString(com.selveria.basic.R.string.history_type1), isSelected = false, type = 2))
		timeSelectorList.add(TimeSelectorBean(ResUtils.getString(com.selveria.componenttrade_export.R.string.trade_export_chart_week), isSelected = true, type = 5))
		timeSelectorList.add(TimeSelectorBean(ResUtils.getString(com.selveria.basic.R.string.history_type2, false, 2), isSelected = false, type = 3))
		timeSelectorList.add(TimeSelectorBean(ResUtils.getString(com.selveria.basic.R.string.history_type6, false, 3), isSelected = false, type = 4))

		// The first label names the week period so that it matches the preselected entry and the
		// default periodType.
		mBinding.selectorTimeButton.text = SpanUtils()
			.append("${ResUtils.getString(com.selveria.componenttrade_export.R.string.trade_export_pop_period)}: ")
			.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
			.append(ResUtils.getString(com.selveria.componenttrade_export.R.string.trade_export_chart_week))
			.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
			.create()

		mBinding.selectorTimeButton.setThrottledClickListener {
			// The popup receives the activity's own list rather than a copy, so it reads and
			// changes the same selection state.
			XPopup.Builder(this@TradeLogActivity)
				.asCustom(TimeSelectorPop(this@TradeLogActivity).setList(getTimeSelectorList())
						.setTitle(ResUtils.getString(com.selveria.componenttrade_export.R.string.trade_export_chart_week))
						.setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
							override fun onCheckedChanged(item: TimeSelectorBean) {
								// Set before the reload below so that the delegate's request uses
								// the newly chosen period.
								periodType = item.type
								mBinding.selectorTimeButton.text = SpanUtils()
									.append("${ResUtils.getString(com.selveria.componenttrade_export.R.string.trade_export_pop_period)}: ")
									.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
									.append(item.title)
									.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
									.create()
								// Reloads through the delegate, which calls back into refresh or
								// loadMore and so into the presenter with the new periodType.
								listDelegate.onLoadData()
							}
						}))
				.show()
		}
	}

	override fun injectComponent(activityComponent: ActivityComponent) {
		activityComponent.inject(this)
	}

	override fun getLayoutId(): Int = R.layout.trade_activity_log

	override fun initEventAndData() {
		initViews()
		// The first load runs only after initViews has set the label and the selector list.
		listDelegate.onLoadData()
	}

	override fun loadedData(dataItems: List<TradeLogDataModel>, total: Int, isOver: Boolean) {
		// The label shows the total reported by the presenter, not the number of rows in this
		// page.
		mBinding.totalText.text = ResUtils.getString(R.string.trade_log_results, total)
		// Passes the page and the presenter's end flag to the delegate, which appends or replaces
		// rows and decides whether more can load.
		listDelegate.dataFinished(dataItems, isOver)
	}

	/**
	 * Returns the backing mutable list itself, so changes made through it affect the selector
	 * state.
	 */
	fun getTimeSelectorList(): List<TimeSelectorBean> {
		return timeSelectorList
	}

	companion object {
		fun navigate() {
			ARouter.getInstance().build("/trade/log").navigation()
		}
	}

	/**
	 * Inflates one row per log entry without attaching it to the parent and fills it with the
	 * entry's time and content text.
	 */
	class LogBinder : QuickDataBindingItemBinder<TradeLogDataModel, TradeItemLogBinding>() {
		override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): TradeItemLogBinding {
			return TradeItemLogBinding.inflate(layoutInflater, parent, false)
		}

		override fun convert(holder: BinderDataBindingHolder<TradeItemLogBinding>, data: TradeLogDataModel) {
			holder.dataBinding.tvTime.text = data.time
			holder.dataBinding.tvContent.text = data.content
		}
	}

}
