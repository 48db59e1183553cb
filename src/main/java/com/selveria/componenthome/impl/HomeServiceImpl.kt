/*
 * Supplies the home module's main fragment through the IHomeService contract, registered with
 * AutoService so it can be found through ServiceLoader.
 */
package com.selveria.componenthome.impl

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.home.IHomeService
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.google.auto.service.AutoService

/**
 * 模块服务具体实现（通过AutoService注册为IHomeService的实现）
 */
@AutoService(IHomeService::class)
class HomeServiceImpl : IHomeService {
    override fun getHomeFragment(): Fragment {
        return HomeMainFragment.create()
    }
}
