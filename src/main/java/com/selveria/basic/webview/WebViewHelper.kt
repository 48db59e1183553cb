package com.selveria.basic.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.HostEntity
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.util.ResUtils
import io.objectbox.Box
import io.objectbox.BoxStore
import java.net.URI
import java.util.Locale

class WebViewHelper {

    companion object {
        /**
         * 处理url
         */
        fun handleUrl(context: Context, urlJson: String?, keepActivity:Boolean = false):Boolean {
            if (urlJson.isNullOrBlank()) return false
            val url = urlJson.lowercase(Locale.getDefault())
            if (!isAllowedUrl(url)) {
                if (url.startsWith("dcasia://")) {
                    try {
                        WebViewUrlHelper.handleScheme(context, url = urlJson)
                    }catch (e:Exception) {
                        e.printStackTrace()
                    }
                }else {
                    openInBrowser(context, urlJson)
                }

                //跳转后关闭当前的activity
                if (!keepActivity && context is Activity && FollowMeApp.isAppInForeground()) {
                    if (!TextUtils.equals(context.javaClass.simpleName, "MainActivity") && !TextUtils.equals(context.javaClass.simpleName, "SplashActivity")) {
                        context.finish()
                    }
                }
                return true
            }else {
                return false
            }
        }

        /**
         * 校验url
         */
        fun isAllowedUrl(url:String):Boolean {
            if (!GlobalConfig.isWhiteHostEnabled()) return true
            var contains = false
            if (url.startsWith("file:///")) return true
            if (url.endsWith(".pdf")) return false //拦截pdf 走三方浏览器打开
            //仅将走http请求url+主机校验
            if (url.isNotBlank() && url.startsWith("http://") || url.startsWith("https://")) {
                try {
                    val boxStore : BoxStore? = FollowMeApp.getBoxStore()
                    val hostBox : Box<HostEntity>? = boxStore?.boxFor(HostEntity::class.java)
                    var host = URI.create(url.trim()).host ?: ""
                    hostBox?.all?.forEach {hostEntity ->
                        if (matchesHost(host, hostEntity.host ?: "")) {
                            contains = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return contains
        }

        private fun matchesHost(host: String, allowed: String): Boolean {
            val entry = allowed.trim().trimStart('.')
            if (entry.isEmpty() || host.isEmpty()) return false
            return host.equals(entry, ignoreCase = true) || host.endsWith(".$entry", ignoreCase = true)
        }

        /**
         * 使用第三方浏览器打开
         */
        fun openInBrowser(context: Context, url:String):Unit{
                try {
                    val action = "android.intent.action.VIEW"
                    val intent = Intent()
                    intent.action = action
                    intent.data = Uri.parse(url)
                    val pManager = context.packageManager
                    val resolveInfo = pManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    if (resolveInfo != null && "android" == resolveInfo.activityInfo.packageName) {
                        context.startActivity(intent)
                    }else {
                        context.startActivity(Intent.createChooser(intent,ResUtils.getString(R.string.choose_browser)))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
        }
    }
}
