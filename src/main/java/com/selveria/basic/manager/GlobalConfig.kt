/*
 * Loads app configuration at startup and then refreshes it from the network. The cached JSON in
 * shared preferences is used first, and the bundled raw resource is the fallback when nothing is
 * cached; logging and tracking services are started from whichever loads. A network request then
 * fetches the current config with retries and a two-second timeout. A result with a different
 * config version and this app's package name replaces the in-memory config and is cached. On
 * success or failure, applyConfig pushes the current config into the shared GlobalConfigViewModel.
 */
package com.selveria.basic.manager

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.response.MemberDetailLinkModel
import com.selveria.basic.bean.response.ModelConfig
import com.selveria.basic.bean.response.PubConfig
import com.selveria.basic.net.HttpManager
import com.selveria.basic.net.observer.RetryObservable
import com.selveria.basic.serviceloader.flutter.IFlutterService
import com.selveria.basic.serviceloader.log.ILogService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResourceUtil
import com.selveria.basic.util.VersionUtil
import com.google.gson.Gson
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object GlobalConfig {
  /**
   * View model written by applyConfig and read by isWhiteHostEnabled; obtained through
   * FollowMeApp.
   */
  private val viewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
  /**
   * Null until init parses the cache or the raw resource; replaced only by a newer network config
   * for this package.
   */
  private var modelConfig: ModelConfig? = null
  const val marketEnableKey = "GLOBAL_CONFIG_MARKET_ENABLE_KEY"
  private var memberDetailLink: MemberDetailLinkModel? = null

  private fun applyConfig(context: Context) {
    // The theme is applied outside the try block, so it is set even when modelConfig is null.
    flutterTheme?.let {
      val flutterService = IFlutterService.getService()
      if (flutterService != null) {
        flutterService.setTheme(it)
      }
    }

    try {
      // Without a config nothing below runs; any exception in these steps is printed and the
      // remaining steps are skipped.
      val modelConfig = modelConfig ?: return

      // 添加白名单
      val whiteHostEnable = modelConfig.whiteHost.enable
      // Only the value 1 enables the white-host check; any other value disables it.
      viewModel.isWhiteHostEnabled = (whiteHostEnable == 1)
      val whiteHostList = modelConfig.whiteHost.list
      if (!whiteHostList.isNullOrEmpty()) {
        UrlManager.Url.saveHosts(whiteHostList)
      }

      // 更新市场
      val channel = modelConfig.channelList?.find {
        it.name == FollowMeApp.instance.readChannel() && modelConfig.version == VersionUtil.getVersionNameString(
          FollowMeApp.instance
        )
      }

      if (channel != null && viewModel.marketEnableLiveData.value != channel.getMarketState()) {
        viewModel.marketEnableLiveData.postValue(channel.value == 1)
        // Persisted so the view model's market LiveData starts from this value on the next launch.
        SPUtils.getInstance(PREF_NAME)
          .put(marketEnableKey, channel.value == 1)
      }

      viewModel.defaultTab = modelConfig.defaultTabKey // 默认应该显示的tab

      viewModel.modelListLiveData.value = modelConfig.modelList

      initServices(context, modelConfig.services)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun initServices(context: Context, servicesBean: ModelConfig.ServicesBean) {
    // Returns before starting any service when canChangeHost is true.
    if (FollowMeApp.instance.canChangeHost()) return
    if (servicesBean.dataDog.enable == 1) {
      ILogService.getService()?.initDataDog(context, servicesBean.dataDog.clientToken)
      ILogService.getService()?.setTrackingConsent()
      ILogService.getService()?.setUserInfo()
    }
    if (servicesBean.appsFlyer.enable == 1) {
      ITrackService.getService()?.init(FollowMeApp.instance, servicesBean.appsFlyer.appKey)
    }
  }

  /**
   * "vi-VN" picks vn, "th-TH" picks th, and any other language picks us; the result is empty when
   * no link has loaded or the field is null.
   */
  val localizedMemberDetailLink: String
    get() {
      return when (MultiLanguageUtil.getCurrentLanguage()) {
        "vi-VN" -> memberDetailLink?.vn?.toString().orEmpty()
        "th-TH" -> memberDetailLink?.th?.toString().orEmpty()
        else -> memberDetailLink?.us?.toString().orEmpty()
      }
    }

  /**
   * Version of the cached config; a network config replaces modelConfig only when its version
   * differs from this one.
   */
  private var configVersion: String? = null

  fun isWhiteHostEnabled(): Boolean {
    return viewModel.isWhiteHostEnabled
  }

  @SuppressLint("CheckResult")
  fun init(context: Context) {
    // When nothing is cached this is an empty string, for which Gson returns null, so the raw
    // resource is used instead.
    val globalConfigJson = SPUtils.getInstance(PREF_NAME).getString(configJsonKey, "")
    var globalConfig = Gson().fromJson(globalConfigJson, PubConfig::class.java)

    // Tabs are restored from preferences before any config is parsed.
    viewModel.loadTabs()

    if (globalConfig != null) {
      configVersion = globalConfig.configVersion
      modelConfig = Gson().fromJson(globalConfig.modelConfigString, ModelConfig::class.java)
      flutterTheme = globalConfig.flutterThemeString
    } else {
      modelConfig = Gson().fromJson(
        ResourceUtil.getResourceString(R.raw.model_config),
        ModelConfig::class.java
      )
    }
    // initServices runs here and again inside applyConfig once the network request finishes.
    modelConfig?.let {
      if (it.services != null) {
        initServices(context, it.services!!)
      }
    }

    // The keys are sent as one comma-joined parameter, for example
    // "pub.theme.android,pub.theme.android.flutter,…".
    var pubConfig = ArrayList<String>()
    pubConfig.add("pub.theme.android")
    pubConfig.add("pub.theme.android.flutter")
    pubConfig.add("pub.modules.android")
    pubConfig.add("pub.version.android")
    pubConfig.add("memberDetailLink")
    HttpManager.getMainApi()?.getGlobalConfig(pubConfig.joinToString(","))?.retryWhen(
      RetryObservable(
        3,
        0
      )
    )?.timeout(2, TimeUnit.SECONDS)?.subscribe(
        { newConfig ->
          if (newConfig.isSuccess && newConfig.data != null) {
            val newModelConfig = Gson().fromJson(newConfig.data?.modelConfigString, ModelConfig::class.java)
            if (configVersion != newConfig.data?.configVersion && newModelConfig != null && newModelConfig.packageName == AppUtils.getAppPackageName()) {
              // 请求到的数据为新数据
              modelConfig = newModelConfig
              SPUtils.getInstance(PREF_NAME)
                .put(configJsonKey, Gson().toJson(newConfig.data))
            }
            // The member link is parsed whenever it is present, whether or not the model config
            // was replaced.
            if (newConfig.data?.memberDetailLink?.isNotEmpty() == true) {
              memberDetailLink =
                Gson().fromJson(newConfig.data?.memberDetailLink, MemberDetailLinkModel::class.java)
            }
          }
          // Also runs in the error callback, so a cached or bundled config is still applied after
          // a timeout or network failure.
          applyConfig(context)
        }
      ) { it.printStackTrace()
        applyConfig(context)
      }
  }

  fun isNewsLiveEnabled(): Boolean {
    // False when there is no config, no module list, or no "app-module/news" entry.
    return modelConfig?.modelList?.firstOrNull { it.key == "app-module/news" }?.let { it.extra.isShowLive() }
      ?: false
  }

  const val PREF_NAME = "global_config"
  private const val configJsonKey = "NEW_GLOBAL_CONFIG_KEY"
  /**
   * Suffixed with the user id by the view model, so each user has their own saved tab list.
   */
  const val modelConfigListKey = "GLOBAL_MODEL_CONFIG_LIST_KEY"

  private var flutterTheme: String? = null
}
