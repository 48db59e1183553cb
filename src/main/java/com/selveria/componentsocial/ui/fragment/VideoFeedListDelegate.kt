/*
 * Gives the shared feed-list base class the video list's views, a one-row skeleton placeholder and
 * its paging calls, all taken from the owning VideoFragment. Refresh and load-more go to that
 * fragment's presenter, with its current feedType as the category.
 */
package com.selveria.componentsocial.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selveria.basic.mvp.BaseActivity
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.feed.FeedVideoDataModel
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * description 视频
 */
class VideoFeedListDelegate(
    fragment: VideoFragment,
    activity: BaseActivity<*>,
) : SimpleFeedListDelegate<FeedVideoDataModel>(activity.also { building = fragment }) {
    // The base class asks for the list's views while it is built, before this class's fields are set.
    private val owner: VideoFragment? = fragment.also { building = null }
    // Falls back to the static slot only while owner is still null, which is during the base-class
    // constructor.
    private val fragment: VideoFragment get() = owner ?: building!!

    // Set by the superclass argument and cleared by owner's initializer, so it holds a fragment
    // only while one delegate is being built.
    private companion object { var building: VideoFragment? = null }

    override fun getSkeleton(): SkeletonScreen? =
        Skeleton.bind(mRecyclerView)
            .adapter(mAdapter)
            .shimmer(false)
            .frozen(true)
            .count(1)
            .load(R.layout.social_skeleton_video)
            .show()

    override fun getRecyclerView(): RecyclerView {
        // Throws if the fragment's binding is not set yet, so the delegate must be created after
        // the fragment's views are bound.
        return fragment.binding?.recyclerView!!
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return fragment.binding?.swipeRefreshLayout!!
    }

    override fun refresh() {
        // 更新栏目列表
        fragment.presenter.loadCategories(fragment.feedType)
        fragment.presenter.loadFeedArticles(categoryId = fragment.feedType)
    }

    override fun loadMore(page: Int) {
        fragment.presenter.loadFeedArticles(page, fragment.feedType)
    }
}
