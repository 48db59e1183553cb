package com.selveria.componentchat_export.ui.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 消息/通知等页面的标签导航，标签由 [NotificationMessageAdapter] 提供
 */
class NotificationMessageNavigator(context: Context?) : CommonNavigator(context)
