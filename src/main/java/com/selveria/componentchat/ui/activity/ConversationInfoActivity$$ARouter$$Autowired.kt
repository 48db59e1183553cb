/*
 * Copies the joinTime, onLineTime and conversation intent extras into the matching fields of a
 * ConversationInfoActivity, as an ARouter ISyringe.
 */
package com.selveria.componentchat.ui.activity

import cn.wildfirechat.model.Conversation
import com.alibaba.android.arouter.facade.template.ISyringe

class `ConversationInfoActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any) {
    // A target of any other type throws ClassCastException.
    val substitute = target as ConversationInfoActivity
    // A missing or null extra keeps the field's current value.
    substitute.joinTime = substitute.intent.getStringExtra("joinTime") ?: substitute.joinTime
    substitute.onLineTime = substitute.intent.getStringExtra("onLineTime") ?: substitute.onLineTime
    substitute.conversation = substitute.intent.getParcelableExtra<Conversation>("conversation") ?: substitute.conversation
  }
}
