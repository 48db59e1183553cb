package com.selveria.componenthome.ui.fragment

import android.view.View
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.serviceloader.loadService
import java.util.HashMap

/**
 * 打开积分记录页面
 */
internal val openMallPointRecord: (View) -> Unit = {
    val service = loadService(IFlutterService::class.java)
    service?.openFlutterPage("FlutterBoostRouterEnum.mallPointRecordPage", HashMap(), 100)
}
