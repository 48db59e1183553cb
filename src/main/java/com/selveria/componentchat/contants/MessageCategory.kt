/*
 * Defines system notification category codes as one base value plus offsets 1 to 6. IMDataHelper
 * converts a response only when its category equals one of these six codes, so a new type needs a
 * constant here and a case there.
 */
package com.selveria.componentchat.contants

object MessageCategory {
    //系统通知 110000
    const val systemBaseCategory: Int = 110000

    object SystemMessageType {
        //普通通知 110001
        const val systemType1: Int = systemBaseCategory + 1
        //链接 110002
        const val systemType2: Int = systemBaseCategory + 2
        //图片Url 110003
        const val systemType3: Int = systemBaseCategory + 3
        //富文本 110004
        const val systemType4: Int = systemBaseCategory + 4
        //待办事项 110005
        const val systemType5: Int = systemBaseCategory + 5
        //外部appUrl 110006
        const val systemType6: Int = systemBaseCategory + 6
    }
}
