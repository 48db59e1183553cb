package com.selveria.componentchat.bean.datamodel

import com.selveria.componentchat.im.annotation.MessageMenuItem
import java.lang.reflect.Method

class MessageMenuItemDataModel(
    var menuItem: MessageMenuItem?,
    var method: Method,
    var menu: Pair<String, Int>
)
