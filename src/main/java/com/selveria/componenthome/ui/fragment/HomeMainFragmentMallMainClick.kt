package com.selveria.componenthome.ui.fragment

import android.view.View
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.serviceloader.loadService
import java.util.HashMap

/**
 * 打开商城主页
 */
internal val openMallMain: (View) -> Unit = {
    val service = loadService(IFlutterService::class.java)
    service?.openFlutterPage("FlutterBoostRouterEnum.mallMainPage", HashMap(), 100)
}
