/*
 * Base for feed article list items that keeps per-user read state in an ObjectBox store. Setting
 * articleId looks up a read record for the current user and sets isRead, which picks the title
 * color. A later false-to-true change of isRead stores a record carrying articleId and extra, then
 * trims that user's history, so set extra and articleId before marking an item read.
 */
package com.selveria.componentsocial.base.feed

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity
import com.selveria.basic.bean.objectbox.FeedArticleReadEntity_
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.ResUtils
import io.objectbox.Box
import io.objectbox.query.BreakForEach

abstract class FeedBlogBaseDataModel : ListBaseDataModel {

    var articleId: Long = 0
        set(value) {
            field = value
            // Any matching row means read. A null box makes the whole chain null, which counts as
            // empty, so isRead becomes false.
            isRead = !boxFor?.query()
                ?.equal(FeedArticleReadEntity_.userId, UserManager.getUserId().toLong())
                ?.equal(FeedArticleReadEntity_.articleId, value)
                ?.build()
                ?.find()
                .isNullOrEmpty()
        }
    var extra: String = ""
    var titleColor = 0

    var isRead: Boolean? = null
        set(value) {
            titleColor = if (value == true) {
                ResUtils.getColor(R.color.placeholder_text_color)
            } else {
                ResUtils.getColor(R.color.main_text_color)
            }
            // Only a false-to-true change persists, so isRead must already be false, for example
            // from an articleId lookup; from the initial null nothing is stored.
            if (value == true && field == false) {
                var entity = FeedArticleReadEntity()
                entity.userId = UserManager.getUserId().toLong()
                entity.articleId = articleId
                entity.extra = extra
                boxFor?.put(entity)
                trimReadRecords()
            }
            field = value
        }

    companion object {
        /**
         * Null when the app has no box store, which turns every lookup, write and trim here into a
         * no-op.
         */
        val boxFor: Box<FeedArticleReadEntity>? by lazy {
            FollowMeApp.boxStore?.boxFor(FeedArticleReadEntity::class.java)
        }

        /** 超过150条时删除多余记录，只保留100条 */
        fun trimReadRecords() {
            val recordCount = boxFor?.query()
                ?.equal(FeedArticleReadEntity_.userId, UserManager.getUserId().toLong())
                ?.build()
                ?.count() ?: 0L
            val ids = mutableListOf<Long>()
            if (recordCount > 150) {
                boxFor?.query()
                    ?.equal(FeedArticleReadEntity_.userId, UserManager.getUserId().toLong())
                    ?.build()
                    ?.forEach {
                        // Collects recordCount minus 100 ids in query order: with 160 records it
                        // takes 60 and stops, leaving 100.
                        if (recordCount - ids.size > 100) {
                            ids.add(it.id)
                        } else {
                            throw BreakForEach()
                        }
                    }
                boxFor?.remove(*ids.toLongArray())
            }
            LogUtils.e("FeedBlogBaseDataModel---FeedArticleReadEntity_=====${recordCount}====>$ids")
        }
    }
}
