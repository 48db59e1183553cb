package com.selveria.componenthome_export.ui.widget

/**
 * @数据字典常量key 对应信息
 */
object ADKey {
    /**
     * Data dictionary key for the launch screen entry.
     */
    const val APP_WELCOME_KEY = "AppWelcome"  //启动页
}
