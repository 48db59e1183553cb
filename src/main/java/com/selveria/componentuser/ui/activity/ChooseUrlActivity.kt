/*
 * Lets the user choose one of three backend environments, stored as index 0 (release), 1 (debug)
 * or 2 (personal). It also edits the personal node and hybrid URLs, a proxy string and a
 * hot-update flag, then saves everything and relaunches the app. initEventAndData fills the views
 * from SPUtils through refreshUrlViews, restores the radio selection from "url_type" (default 1)
 * and wires the listeners. onUrlTypeChanged keeps urlType in step with the checked radio.
 * BaseUrlManager.setEnvironment is called only when the header subtitle is tapped.
 */
package com.selveria.componentuser.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.util.ToastUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.constans.CHOOSE_URL
import com.selveria.componentuser.databinding.UserActivityChooseUrlBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

@Route(path = CHOOSE_URL, name = "选择环境")
class ChooseUrlActivity : MActivity<EPresenter, UserActivityChooseUrlBinding>() {
    companion object {
        fun navigate(context: Context? = null) {
            ARouter.getInstance().build(CHOOSE_URL).navigation(context)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_choose_url
    }

    /**
     * Selected environment index; the value written to "url_type" and passed to setEnvironment.
     * Its initial 0 is replaced in initEventAndData before any listener is attached.
     */
    var urlType: Int = 0

    override fun initEventAndData() {
        mBinding.headerView.setBackImageClickListener(::onBackClick)
        mBinding.headerView.setMainTitle("Choose Url")
        mBinding.headerView.setSubtitleText("enter")
        mBinding.headerView.setSubtitleOnClick(::applySettingsAndRelaunch)
        refreshUrlViews()
        urlType = SPUtils.getInstance().getInt("url_type", 1)
        // Any stored value other than 0 or 1 selects the personal radio, so a stored 2 checks
        // choose_url_personal.
        mBinding.radioGroup.check(
                when (urlType) {
                    0 -> R.id.choose_url_release
                    1 -> R.id.choose_url_debug
                    else -> R.id.choose_url_personal
                }
        )
        // Attached after check(), so the restored selection does not fire onUrlTypeChanged;
        // urlType already holds the stored value.
        mBinding.radioGroup.setOnCheckedChangeListener(::onUrlTypeChanged)
        // A long press on the personal radio starts the two-step URL editing flow (node URL, then
        // hybrid URL).
        mBinding.personalRadio.setOnLongClickListener(::onNodeLongClick)
        mBinding.languageItem.setThrottledClickListener {
            ChooseLanguageActivity.start(this@ChooseUrlActivity)
        }
    }

    /**
     * 返回按钮
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 应用设置并重启
     */
    private fun applySettingsAndRelaunch(view: View) {
        // initEventAndData reads the same "url_type" key back, so the screen reopens with this
        // choice selected. The proxy text is trimmed before it is stored.
        BaseUrlManager.setEnvironment(urlType)
        SPUtils.getInstance().put("url_type", urlType,true)
        SPUtils.getInstance().put("flutter_proxy", mBinding.proxyEditText.text.trim().toString(),true)
        SPUtils.getInstance().put("is_enable_hot_update", mBinding.hotUpdateSwitch.isChecked,true)
        // All four writes commit synchronously. The relaunch runs 200 ms later.
        window.decorView.postDelayed({ restartApp() }, 200)
    }

    private fun restartApp() {
        // The true argument asks AppUtils to kill the current process as part of the relaunch.
        AppUtils.relaunchApp(true)
    }

    /**
     * 改变 url
     */
    private fun onUrlTypeChanged(group: RadioGroup, checkId: Int) {
        // Reads the group's checked id instead of the checkId parameter; any id other than release
        // or debug maps to 2.
        urlType = when (mBinding.radioGroup.checkedRadioButtonId) {
            R.id.choose_url_release -> 0
            R.id.choose_url_debug -> 1
            else -> 2
        }
    }

    /**
     * 设置自定义url
     */
    private fun onNodeLongClick(view: View): Boolean {
        showNodeUrlDialog()
        return true
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUrlViews() {
        // Saved personal URLs override BaseUrlManager's dev URLs, and its current values serve as
        // defaults when no key is stored. Calling this after a dialog saves a URL pushes the new
        // value into BaseUrlManager and into the personal radio label. The release and debug
        // labels are fixed text.
        BaseUrlManager.setDevMapiUrl(SPUtils.getInstance().getString("url_personal_node", BaseUrlManager.getDevMapiUrl()))
        BaseUrlManager.setDevHybridUrl(SPUtils.getInstance().getString("url_personal_hybrid", BaseUrlManager.getDevHybridUrl()))
        mBinding.releaseRadio.text =
                "正式环境\n" +
                        "node:\n" +
                        " https://mapi.release.example" +
                        " \n" +
                        "hybrid:\n" +
                        " https://hybrid.release.example"
        mBinding.debugRadio.text =
                "alibeta环境\n" +
                        "node:\n" +
                        " https://mapi.beta.example" +
                        " \n" +
                        "hybrid:\n" +
                        " https://hybrid.beta.example"
        mBinding.personalRadio.text =
                "dev环境\n" +
                        "node:\n " +
                        BaseUrlManager.getDevMapiUrl() +
                        " \n" +
                        "hybrid:\n " +
                        BaseUrlManager.getDevHybridUrl()
        mBinding.proxyEditText.setText(SPUtils.getInstance().getString("flutter_proxy", ""))
        // When nothing has been saved yet, the proxy is empty and hot update is on.
        mBinding.hotUpdateSwitch.isChecked = SPUtils.getInstance().getBoolean("is_enable_hot_update", true)
    }

    private fun showNodeUrlDialog() {
        // Kept in a val so the confirm action can read the builder's editText.
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("Node Url")
                .setPlaceholder(BaseUrlManager.getDevMapiUrl())
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog, index -> dismissNodeDialog(dialog, index) }
                .addAction("确定") { dialog, index -> saveNodeUrl(builder, dialog, index) }
                .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
    }

    private fun dismissNodeDialog(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }

    private fun saveNodeUrl(builder: QMUIDialog.EditTextDialogBuilder, dialog: QMUIDialog, index: Int) {
        val etUrl = builder.editText
        if (!TextUtils.isEmpty(etUrl.text.trim())) {
            val customUrl: String = etUrl.text.toString().trim()
            SPUtils.getInstance().put("url_personal_node", customUrl,true)
            refreshUrlViews()
            dialog.dismiss()
            // The hybrid dialog opens only after a node URL is saved. Cancelling it keeps the
            // saved node URL.
            showHybridUrlDialog()
        } else {
            ToastUtils.show("不能为空")
        }
    }

    private fun showHybridUrlDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("Hybrid Url")
                .setPlaceholder(BaseUrlManager.getDevHybridUrl())
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog, index -> dismissHybridDialog(dialog, index) }
                .addAction("确定") { dialog, index -> saveHybridUrl(builder, dialog, index) }
                .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show()
    }

    private fun dismissHybridDialog(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }

    private fun saveHybridUrl(builder: QMUIDialog.EditTextDialogBuilder, dialog: QMUIDialog, index: Int) {
        val etUrl = builder.editText
        // isNullOrBlank also rejects whitespace-only input, but unlike the node URL the stored
        // value is not trimmed.
        if (!etUrl.text.isNullOrBlank()) {
            val customUrl: String = etUrl.text.toString()
            SPUtils.getInstance().put("url_personal_hybrid", customUrl,true)
            refreshUrlViews()
            dialog.dismiss()
            // Hides the keyboard because this is the last dialog in the chain.
            KeyboardUtils.hideSoftInput(this)
        } else {
            ToastUtils.show("不能为空")
        }
    }
}
