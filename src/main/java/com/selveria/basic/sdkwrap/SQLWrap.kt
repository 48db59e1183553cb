/*
 * Returns the cached UrlEntity whose code matches the key exactly, case-sensitively, or null when
 * the box store is absent or nothing matches.
 */
package com.selveria.basic.sdkwrap

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.UrlEntity
import com.selveria.basic.bean.objectbox.UrlEntity_
import io.objectbox.query.QueryBuilder
import kotlin.jvm.JvmStatic

object SQLWrap {
  /**
   * 根据key获取缓存的Url
   */
  @JvmStatic
  fun getUrlEntity(key: String): UrlEntity? = FollowMeApp.boxStore?.boxFor(UrlEntity::class.java)
    ?.query()
    ?.equal(UrlEntity_.code, key, QueryBuilder.StringOrder.CASE_SENSITIVE)
    ?.build()
    ?.findFirst()
}
