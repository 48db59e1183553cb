/*
 * Holds the config state the UI observes: the module list, market flag, tab list, white-host flag
 * and default tab. The tab list is stored per user. loadTabs reads a comma-joined string saved
 * under a key suffixed with the user id, and falls back to moduleNames when nothing is saved.
 * hideTab and showTab change the list in place, set the LiveData again to notify observers, and
 * then save the list on an IO thread.
 */
package com.selveria.basic.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.response.ModelConfig
import com.selveria.basic.constant.moduleNames
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import io.reactivex.Observable
import java.util.ArrayList

class GlobalConfigViewModel : ViewModel() {
  var modelListLiveData = MutableDcLiveData<List<ModelConfig.ModelBean>>()
  /**
   * Starts from the persisted flag and defaults to true; GlobalConfig updates both the LiveData
   * and the preference.
   */
  var marketEnableLiveData = MutableLiveData(
    SPUtils.getInstance(GlobalConfig.PREF_NAME).getBoolean(GlobalConfig.marketEnableKey, true)
  )
  var tabListLiveData = MutableDcLiveData<ArrayList<String>>()
  var isWhiteHostEnabled: Boolean = true

  @Synchronized
  fun hideTab(moduleName: String) {
    val isExist = tabListLiveData.value?.find { it == moduleName } != null
    if (isExist) {
      tabListLiveData.value?.remove(moduleName)
      // Changing the list in place does not notify observers, so the same instance is set again.
      tabListLiveData.value = tabListLiveData.value
    }

    // The save runs even when the tab was not present.
    Observable.just("")
      .subscribeOnIO()
      .subscribe({
        val modelTabs = tabListLiveData.value?.joinToString(",")
        SPUtils.getInstance(GlobalConfig.PREF_NAME).put("${GlobalConfig.modelConfigListKey}_${UserManager.getUserId()}", modelTabs)
      }) { it.printStackTrace() }
  }

  @Synchronized
  fun loadTabs() {
    val modelTabs = SPUtils.getInstance(GlobalConfig.PREF_NAME)
      .getString("${GlobalConfig.modelConfigListKey}_${UserManager.getUserId()}", "")
    // A saved value of "a,b" becomes the list [a, b].
    if (modelTabs.isNotEmpty()) {
      var list = ArrayList<String>()
      list.addAll(modelTabs.split(","))
      tabListLiveData.value = list
    } else {
      var list = ArrayList<String>()
      list.addAll(moduleNames)
      tabListLiveData.value = list
    }
  }

  private fun compareTabs(tab1: String, tab2: String): Int {
    // Tabs missing from moduleNames get index -1, so they sort ahead of every known tab.
    return moduleNames.indexOf(tab1).compareTo(moduleNames.indexOf(tab2))
  }

  // 保持原有顺序添加
  @Synchronized
  fun showTab(moduleName: String) {
    val isExist = tabListLiveData.value?.find { it == moduleName } != null
    // If the tab is already shown, the list stays unchanged, but it is still saved.
    if (!isExist) {
      tabListLiveData.value?.add(moduleName)
      // After sorting, the list follows moduleNames order whatever order tabs were shown in.
      tabListLiveData.value?.sortWith { o1, o2 ->
        compareTabs(o1, o2)
      }
      tabListLiveData.value = tabListLiveData.value
    }

    Observable.just("")
      .subscribeOnIO()
      .subscribe({
        val modelTabs = tabListLiveData.value?.joinToString(",")
        SPUtils.getInstance(GlobalConfig.PREF_NAME).put("${GlobalConfig.modelConfigListKey}_${UserManager.getUserId()}", modelTabs)
      }) { it.printStackTrace() }
  }

  /**
   * First entry of moduleNames until applyConfig sets the config's defaultTabKey.
   */
  var defaultTab = moduleNames[0]
}
