/*
 * Copies extras from a NormalWebActivity's launching intent into its fields, each extra keyed by
 * the field's own name, when ARouter calls inject with that activity.
 */
package com.selveria.basic.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NormalWebActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The serialization service is looked up from ARouter on every inject call and kept in the
    // field.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if target is not a NormalWebActivity, so inject must only
    // be given that activity.
    val substitute = target as NormalWebActivity
    // A missing or null extra keeps the field's current value.
    substitute.isShowShare = substitute.intent.getBooleanExtra("isShowShare", substitute.isShowShare)
    substitute.mUrl = substitute.intent.getStringExtra("mUrl") ?: substitute.mUrl
    substitute.mTitle = substitute.intent.getStringExtra("mTitle") ?: substitute.mTitle
    substitute.mShareTitle = substitute.intent.getStringExtra("mShareTitle") ?: substitute.mShareTitle
    substitute.mShareContent = substitute.intent.getStringExtra("mShareContent") ?: substitute.mShareContent
    substitute.isToSplash = substitute.intent.getBooleanExtra("isToSplash", substitute.isToSplash)
    substitute.mCode = substitute.intent.getStringExtra("mCode") ?: substitute.mCode
    substitute.isShowTitleBar = substitute.intent.getBooleanExtra("isShowTitleBar", substitute.isShowTitleBar)
    substitute.background = substitute.intent.getStringExtra("background") ?: substitute.background
  }
}
