/*
 * Shows a live-session screen: a header card for one live session above a two-column paged feed
 * that a category selector filters. Header data goes from presenter.loadedHeaderData into an
 * activity-scoped LiveLottieViewModel, and its observer draws the card through setHeaderData. List
 * pages come back through loadedData into listDelegate. Tapping the card's reminder button first
 * checks calendar permissions and then calls presenter.sendNotice. The presenter answers through
 * liveNoticeFinished, which adds or removes a device calendar event and redraws the card.
 * selectedType is shared state that both loadMore and refresh read, so it has to be set before a
 * refresh starts.
 */
package com.selveria.componentsocial.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.checkFanPermission
import com.selveria.basic.expand.createTipDialog
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showForDuration
import com.selveria.basic.expand.subscribeIoObserveMain
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.showFullWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.feed.FeedLiveDataModel
import com.selveria.componentsocial.bean.feed.FeedLiveHeaderDataModel
import com.selveria.componentsocial.bean.viewmodel.LiveLottieViewModel
import com.selveria.componentsocial.calendar.CalendarEvent
import com.selveria.componentsocial.calendar.CalendarProviderManager
import com.selveria.componentsocial.databinding.SocialFragmentLiveBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.presenter.LivePresenter
import com.selveria.componentsocial.ui.widget.GridInsetDecoration
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.Observable
import kotlin.concurrent.thread

class LiveFragment : MFragment<LivePresenter, SocialFragmentLiveBinding>(), LivePresenter.View {
    companion object {
        /**
         * The layout manager and the inset decoration both use this count, so the two stay in step
         * and each row holds two items.
         */
        const val SPAN_COUNT = 2
    }

    // type of the category picked in the feed selector
    private var selectedType = 0


    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * On first access the lazy header skeleton is built and shown by its own builder chain. The
     * list delegate then starts its first load, which ends in loadedData.
     */
    override fun loadData() {
        headerSkeletonScreen.show()
        listDelegate.onLoadData()
    }

    /**
     * The header result comes back later through loadedHeaderData, not as a return value here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.loadHeaderData()
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_live
    }

    private var tipDialog: QMUITipDialog? = null
    override fun initData() {
        tipDialog = activity?.createTipDialog("", QMUITipDialog.Builder.ICON_TYPE_LOADING)
        setupSelector()
        // The observer is tied to this fragment's lifecycle. Because the model is scoped to the
        // activity, a header value that is already stored is delivered again when the fragment
        // becomes active.
        liveViewModel.liveLottieLiveData.observe(this) {
            setHeaderData(it)
        }
    }

    private fun setupSelector() {
        // On a category change, selectedType is updated before onRefresh runs. The loadCategories
        // and loadArticles calls in refresh then send the new type.
        binding?.feedSelector?.selectAll()?.setOnCheckedChangeListener(object :
            FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(position: Int, bean: FeedSelectorBean) {
                selectedType = bean.type
                LogUtils.e("mSelectorView===$position  ${bean.title}")
                listDelegate.onRefresh(true)
            }
        })
    }

    /**
     * The selector is filled here with the categories from presenter.loadCategories.
     */
    override fun reqCategories(data: List<FeedSelectorBean>) {
        binding?.feedSelector?.setItems(data)
    }

    /**
     * The model is looked up by the key "view_model_search" on the activity. Any fragment of the
     * same activity that asks for this key and class gets the same instance and the same header
     * value.
     */
    private val liveViewModel: LiveLottieViewModel by lazy {
        ViewModelProviders.of(activityInstance)
            .get("view_model_search", LiveLottieViewModel::class.java)
    }

    private fun setHeaderData(bean: FeedLiveHeaderDataModel) {
        // The skeleton is hidden first, so the placeholder is also removed when the card itself
        // ends up hidden.
        headerSkeletonScreen.hide()
        if (!bean.show) {
            binding?.headerBinding?.root?.setVisibleOrGone(false)
            return
        } else {
            binding?.headerBinding?.root?.setVisibleOrGone(true)
            binding?.headerBinding?.apply {
                btnRoot.background = bean.bg
                liveTitleView.text = bean.title
                liveTimeView.text = bean.liveTime
                iconView.setImageDrawable(bean.icon)
                // A reminded session gets the disabled tint on its icon, and any other session
                // gets the primary tint.
                if (bean.isReminded) {
                    iconView.imageTintList =
                        ColorStateList.valueOf(ResUtils.getColor(com.selveria.basic.R.color.disabled_text_color))
                } else {
                    iconView.imageTintList =
                        ColorStateList.valueOf(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                }
                coverView.setMedia(bean.cover, "", false)
                btnRoot.setVisibleOrGone(bean.showBtn)
                llIsLiving.setVisibleOrGone(bean.showIsLiving)
                if (bean.showIsLiving) {
                    lottieView.playAnimation()
                } else {
                    lottieView.cancelAnimation()
                }
                ivVideo.setVisibleOrGone(bean.showVideo)
                remindButton.text = bean.btnText
                remindButton.setTextColor(bean.textColor)
                // The listeners are set again on every render, so they capture the bean that was
                // drawn last. When the bean is not reminded, sendNotice is sent with true; when it
                // is reminded, with false. The outcome arrives in liveNoticeFinished.
                btnRoot.setThrottledClickListener {
                    activityInstance.checkFanPermission(
                        listOf(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        ), ResUtils.getString(com.selveria.basic.R.string.permission_deny_message_calendar)
                    ) {
                        if (!bean.isReminded) {
                            presenter.sendNotice(bean.articleId, true)
                        } else {
                            presenter.sendNotice(bean.articleId, false)
                        }
                    }
                }
                // While the session is live, tapping the card opens the chat page. Otherwise it
                // opens the detail page for the same articleId.
                root.setThrottledClickListener {
                    if (bean.showIsLiving) {
                        activityInstance.showFullWebFragment(
                            true,
                            UrlManager.liveDetailChatUrl(bean.articleId),
                            "ssr-broker-content.liveDetailChat"
                        )
                    } else {
                        activityInstance.showFullWebFragment(
                            true,
                            UrlManager.liveDetailUrl(bean.articleId),
                            "ssr-broker-content.liveDetail"
                        )
                    }
                }
            }

        }
    }

    /**
     * Deletes the calendar event stored in bean.eventId. If no row was deleted, eventId is reset
     * to 0L. If a row was deleted, the old id is kept.
     */
    private fun resetMissingEventId(bean: FeedLiveHeaderDataModel) {
        val rows =
            CalendarProviderManager.deleteCalendarEvent(context, bean.eventId)
        if (rows == 0) {
            bean.eventId = 0L
        }
    }


    /**
     * Does nothing unless the first flag is true. The bean is read from the shared model, so the
     * card's latest state is used. For example, isAdded = true leads to addToCalendar, and isAdded
     * = false removes the matching event.
     */
    @SuppressLint("CheckResult")
    override fun liveNoticeFinished(isAddFinishedToCalendar: Boolean, isAdded: Boolean) {
        if (!isAddFinishedToCalendar) {
            return
        }
        val bean = liveViewModel.liveLottieLiveData.value ?: return
        if (isAdded) {
            addToCalendar(bean)
        } else {
            // beginTime is in seconds, and calendar starts are compared in milliseconds. For
            // example, 1,000 s becomes 1,000,000 ms.
            val startTime: Long = bean.beginTime * 1000L
            // The lookup and delete run in the map step, scheduled by subscribeIoObserveMain.
            // Because map completes either way, the undo tip shows even when no event matched.
            Observable.just("").map {
                val calendarId =
                    CalendarProviderManager.getCalendarAccountId(activityInstance)
                val events = CalendarProviderManager.queryAccountEvents(activityInstance, calendarId)
                // A match needs an exact title and an exact start in milliseconds. If several
                // events match, only the first is taken.
                val calendarEvent: CalendarEvent? = events.firstOrNull {
                    bean.title == it.title && startTime == it.start
                }
                if (calendarEvent != null) {
                    bean.eventId = calendarEvent.id
                    resetMissingEventId(bean)
                }
            }.subscribeIoObserveMain().subscribe({
                activityInstance.createTipDialog(
                    ResUtils.getString(R.string.social_undo_calendar),
                    QMUITipDialog.Builder.ICON_TYPE_SUCCESS
                ).showForDuration(1500L)
            }) {
                it.printStackTrace()
            }
            // The card switches to not-reminded right away, without waiting for the calendar
            // removal to finish.
            bean.isReminded = false
            setHeaderData(bean)
        }
    }

    override fun loadedData(dataItems: List<FeedLiveDataModel>, hasMore: Boolean) {
        listDelegate.dataFinished(dataItems, hasMore)
    }

    /**
     * Setting value on the LiveData has to happen on the main thread. The observer registered in
     * initData then renders the card.
     */
    override fun loadedHeaderData(item: FeedLiveHeaderDataModel) {
        liveViewModel.liveLottieLiveData.value = item
    }

    private fun loadCalendarEvents(callback: (events: List<CalendarEvent>) -> Unit) {
        thread {
            val calendarId = CalendarProviderManager.getCalendarAccountId(activity)
            val calendarEvents = CalendarProviderManager.queryAccountEvents(activity, calendarId)
            Handler(Looper.getMainLooper()).post {
                callback(calendarEvents)
            }
        }
    }

    private fun addToCalendar(bean: FeedLiveHeaderDataModel) {
        // The event lasts one hour. For example, beginTime 1,000 gives a start of 1,000,000 ms and
        // an end of 1,000,000 + 3,600,000 = 4,600,000 ms.
        val startTime: Long = bean.beginTime * 1000L
        val calendarEvent =
            CalendarEvent(bean.title.toString(), bean.speaker, "", startTime, startTime + 60 * 60 * 1000, 10, null)

        // The card is marked reminded before the insert. So it shows as reminded even when
        // addResult is not 0, and in that case no tip is shown.
        bean.isReminded = true
        setHeaderData(bean)

        val addResult =
            CalendarProviderManager.addCalendarEvent(activity, calendarEvent)
        if (addResult == 0) {
            activityInstance.createTipDialog(
                ResUtils.getString(R.string.social_added_to_calendar),
                QMUITipDialog.Builder.ICON_TYPE_SUCCESS
            ).showForDuration(1500L)
        }
    }

    /**
     * The two view getters force-unwrap binding. The delegate must therefore ask for views only
     * while binding is set, or they throw.
     */
    private val listDelegate: SimpleFeedListDelegate<FeedLiveDataModel> by lazy {
        object :
            SimpleFeedListDelegate<FeedLiveDataModel>(activityInstance) {

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding?.refreshLayout!!

            override fun getRecyclerView(): RecyclerView = binding?.recyclerView!!

            override fun createLayoutManager(): RecyclerView.LayoutManager {
                return GridLayoutManager(activityInstance, SPAN_COUNT)
            }

            override fun createDecorations(): List<RecyclerView.ItemDecoration> {
                return listOf(
                    GridInsetDecoration(
                        SPAN_COUNT,
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40),
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x36),
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)
                    )
                )
            }

            /**
             * Shows one frozen, non-shimmering placeholder item over the delegate's own recycler
             * view and adapter until data arrives.
             */
            override fun getSkeleton(): SkeletonScreen? {
                return Skeleton.bind(mRecyclerView)
                    .adapter(mAdapter)
                    .shimmer(false)
                    .frozen(true)
                    .count(1)
                    .load(R.layout.social_skeleton_live)
                    .show()
            }

            /**
             * Each later page request carries the page index and the category that is currently
             * selected.
             */
            override fun loadMore(pageIndex: Int) {
                presenter.loadArticles(pageIndex, selectedType)

            }

            /**
             * A refresh reloads three things with the current type: the categories, the first page
             * of articles (the default page argument), and the header. The header result goes back
             * through the shared model.
             */
            override fun refresh() {
                presenter.loadCategories(selectedType)
                presenter.loadArticles(categoryId = selectedType)
                presenter.loadHeaderData()
            }
        }
    }
    private val headerSkeletonScreen: ViewSkeletonScreen by lazy {
        // The skeleton wraps the header root and is shown inside this builder chain. So the first
        // time this property is accessed, the placeholder is already visible.
        ViewSkeletonScreen.Builder(binding?.headerBinding?.root)
            .load(R.layout.social_skeleton_video)
            .shimmer(false).show()
    }

}
