package com.selveria.standard.update

import android.content.Context

/**
 * Owns one dialog for its lifetime; each showUpdateDialog call fills and shows that same instance.
 */
class UpdateManager(mContext: Context) : NoticeUpdateDialog.IUpdateListener {
    private val context // 上下文
            : Context = mContext
    private val dialog // 升级提示对话框
            : NoticeUpdateDialog = NoticeUpdateDialog(mContext)
    private var apkUrl: String? = null
    private var showVersion: String? = null
    private var forceUpdate: Boolean = false

    init {
        // Sends both dialog buttons back to this manager.
        dialog.setUpdateListener(this)
    }

    /**
     * 显示升级提示对话框
     * @param title  弹窗标题
     * @param content 弹窗内容
     * @param apkUrl 升级地址
     */
    fun showUpdateDialog(title: String?, content: String?, showVersion: String?, apkUrl: String?) {
        this.apkUrl = apkUrl
        this.showVersion = showVersion
        // An empty title keeps the dialog's default title.
        if (!title.isNullOrEmpty()) dialog.noticeTitle = title
        dialog.content = content
        dialog.setUpdateVersion(showVersion)
        dialog.show()
    }

    /**
     * 设置是否强制升级
     * @param forceUpdate 是否强制升级
     */
    fun setForceUpdate(forceUpdate: Boolean) {
        this.forceUpdate = forceUpdate
        dialog.forceUpdate = forceUpdate
    }

    override fun update() {
        // Uses the context given at construction.
        MarketUtils.openMarket(context)
    }

    /**
     * Nothing to do; the dialog has already dismissed itself.
     */
    override fun dismiss() {}
}
