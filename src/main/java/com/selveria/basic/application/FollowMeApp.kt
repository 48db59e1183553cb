/*
 * Sets up and owns the application process: onCreate registers startup tasks with a startup
 * manager and blocks until they finish. A few tasks run in every process; the rest, plus any tasks
 * found through ServiceLoader, run only in the main process. The companion object exposes the
 * application instance, an app-wide ViewModel provider and checks on the foreground activity
 * stack. Logout clears push, user, account and chat state, then sends the user to the last-login
 * page. Memory callbacks go to Glide only in the main process, where GlideStartup is registered.
 */
package com.selveria.basic.application

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.selveria.basic.BuildConfig
import com.selveria.basic.R
import com.selveria.basic.application.startup.ARouterStartup
import com.selveria.basic.application.startup.AdvertiseStartup
import com.selveria.basic.application.startup.DynamicStringStartup
import com.selveria.basic.application.startup.EventBusStartup
import com.selveria.basic.application.startup.FlutterStartup
import com.selveria.basic.application.startup.GlideStartup
import com.selveria.basic.application.startup.ImStartup
import com.selveria.basic.application.startup.InitStartup
import com.selveria.basic.application.startup.LibStartup
import com.selveria.basic.application.startup.LoggerStartup
import com.selveria.basic.application.startup.NetWorkDataStartup
import com.selveria.basic.application.startup.NetWorkStartup
import com.selveria.basic.application.startup.ObjectBoxStartup
import com.selveria.basic.application.startup.ProcessStartup
import com.selveria.basic.application.startup.UserDataStartup
import com.selveria.basic.application.startup.XCrashStartup
import com.selveria.basic.database.realm.RealmBusiness
import com.selveria.basic.hotfix.DynamicStringsApplication
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.loadServiceList
import com.selveria.basic.util.ActivityFinishUtils
import com.selveria.basic.util.ToastUtils
import com.leon.channel.helper.ChannelReaderUtil
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.StartupManager
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import io.objectbox.BoxStore
import kotlin.system.exitProcess

/**
 * 应用入口
 * 控制应用启动逻辑.
 */
open class FollowMeApp : DynamicStringsApplication() {
    /**
     * 渠道
     */
    open var channel: String = ""

    fun getAppInstance(): Application {
        return this
    }

    /**
     * 读取渠道
     */
    fun readChannel(): String {
        // A null or empty channel read from the installed package falls back to a fixed default
        // channel name, so callers never get an empty string.
        val channel = ChannelReaderUtil.getChannel(applicationContext)
        return if (channel.isNullOrEmpty()) "google" else channel
    }

    /**
     * 环境是否可切换
     */
    val isHostChangeable: Boolean
        get() = canChangeHost()

    /**
     * Subclasses may override this; the result also sets the startup manager's logger level in
     * onCreate, DEBUG when true and NONE otherwise.
     */
    open fun canChangeHost(): Boolean {
        return BuildConfig.isCanChangeHOST
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is assigned before any startup task runs, so tasks and the lazy ViewModel
        // provider can read it; reading it earlier throws because it is lateinit.
        instance = this
        ARouterStartup().create(this)

        // Basic config
        val config = StartupConfig.Builder()
            // 通过该开关——isDebug来控制多任务启动过程中，每一个任务的状态信息提示
            .setLoggerLevel(if (isHostChangeable) LoggerLevel.DEBUG else LoggerLevel.NONE)
            .setAwaitTimeout(10 * 1000)
            .build()

        // These three tasks are added in every process, including secondary processes that skip
        // the main-process block below.
        val builder = StartupManager.Builder()
            .setConfig(config)
            .addStartup(InitStartup())
            .addStartup(LibStartup())
            .addStartup(XCrashStartup())

        // 只在主进程初始化的任务
        if (ProcessUtils.isMainProcess()) {
            // Only the main process gets network, image, user data, database, IM and similar
            // tasks, so secondary processes start with less work.
            builder.addStartup(NetWorkStartup())
            builder.addStartup(GlideStartup())
            builder.addStartup(UserDataStartup())
            builder.addStartup(EventBusStartup())
            builder.addStartup(AdvertiseStartup())
            builder.addStartup(ProcessStartup())
            builder.addStartup(ObjectBoxStartup())
            builder.addStartup(LoggerStartup())
            builder.addStartup(NetWorkDataStartup())
            builder.addStartup(DynamicStringStartup())
            builder.addStartup(FlutterStartup())
            builder.addStartup(ImStartup())

            // 其他模块通过 ServiceLoader 提供的启动任务
            for (startup in loadServiceList(AndroidStartup::class.java)) {
                // Each extra task from ServiceLoader is logged at error level, which keeps it
                // visible whatever log filter is set.
                LogUtils.e("AndroidStartup======$startup")
                builder.addStartup(startup)
            }
        }
        // await blocks onCreate until the tasks that must be awaited finish, bounded by the 10 *
        // 1000 ms timeout set in the config above.
        builder.build(this)
            .start()
            .await()

        if (ProcessUtils.isMainProcess()) {
            // One more app start for the feedback prompt's count.
            IAppService.getService()?.updateFeedBack()
            // An empty hook that subclasses override to run main-process work after every startup
            // task has completed.
            onMainProcessCreated()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (ProcessUtils.isMainProcess()) {
            // Glide is registered only in the main process, so other processes do not forward
            // memory callbacks to it.
            Glide.get(this).onLowMemory()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Closes the shared Realm instance when the application terminates.
        RealmBusiness.getInstance().close()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (ProcessUtils.isMainProcess()) {
            Glide.get(this).onTrimMemory(level)
        }
    }

    open val isCrashlyticsDebug: Boolean
        get() = BuildConfig.isCrashlyticsDebug

    /**
     * 退出登录
     */
    fun logout(isShowToast: Boolean) {
        // State is cleared in order: push off, user data, account data, then chat logout, all
        // before navigation.
        PushWrap.setPushEnabled(false)
        UserManager.logout()
        AccountManager.clear()
        IChatService.getService()?.logoutIM()

        // Navigation is posted to the UI thread, so logout can be called from any thread.
        ThreadUtils.runOnUiThread {
            // 所有登录的方式，都统一跳到最后一次登录页面去
            navigateToLogin()
        }
        if (isShowToast) {
            ToastUtils.show(R.string.basic_login_out_time)
        }
    }

    /**
     * 跳转到登录页
     */
    private fun navigateToLogin() {
        // Once the last-login page opens, every other activity is finished, leaving only
        // LastLoginActivity on the stack.
        RouterHelper.toLastLogin {
            //关闭已跳转界面
            ActivityFinishUtils.finishOtherActivities("LastLoginActivity")
        }
    }

    /**
     * 退出应用
     */
    fun killProcess() {
        // Ends the JVM with status 0 without finishing activities or running lifecycle callbacks.
        exitProcess(0)
    }

    protected open fun onMainProcessCreated() {

    }

    companion object {
        lateinit var instance: FollowMeApp

        // The form many callers use for instance; the JVM name keeps it apart from its getter.
        @JvmName("app")
        fun getInstance(): FollowMeApp = instance

        // objectBox数据库
        var boxStore: BoxStore? = null

        /**
         * The provider uses its own ViewModelStore, which nothing clears, so each ViewModel lives
         * as long as the process; it is built on first use and needs instance set.
         */
        private val viewModelProvider by lazy {
            ViewModelProvider(
                ViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(instance)
            )
        }

        @JvmStatic
        fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
            // Asking twice for the same class returns the same ViewModel object, shared app-wide.
            return viewModelProvider[modelClass]
        }

        @JvmStatic
        val isOnNonAuthPage: Boolean
            get() {
                // Returns false whenever the app is in the background, before the top activity is
                // checked.
                if (!AppUtils.isAppForeground()) return false
                val topActivityName = ActivityUtils.getTopActivity().componentName.className

                // The match uses substrings: a top class ending in "LastLoginActivity" also
                // contains "LoginActivity", and a top class such as MainActivity contains none of
                // the names, so the result is true.
                return !(topActivityName.contains("LoginActivity") || topActivityName.contains(
                    "VerifyCodeActivity"
                ) || topActivityName.contains("VerifyWebActivity") || topActivityName.contains("SetPasswordActivity")
                        || topActivityName.contains("ApplyAccountActivity") || topActivityName.contains(
                    "SplashActivity"
                ) || topActivityName.contains("LastLoginActivity") || topActivityName.contains("ChooseRegionActivity"))
            }

        @JvmStatic
        fun isAppInForeground(): Boolean = AppUtils.isAppForeground()

        @JvmStatic
        val isMainActivityExists: Boolean
            get() {
                // The class is loaded by name at runtime; if it is not in the package, the stack
                // trace is printed and the result is false.
                return try {
                    val mainActivity =
                        "com.selveria.standard.ui.MainActivity"
                    ActivityUtils.isActivityExistsInStack(
                        Class.forName(mainActivity) as Class<Activity?>
                    )
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                    false
                }
            }
    }
}
