/*
 * Shows a bottom popup whose logo, title, body text and button are filled from a
 * QuoteTopStateDataModel. Callers chain bindDataModel and bindBtnClickListener before the popup is
 * created, and onCreate copies the model into the view binding and wires up the button and the
 * close icon. If no model is bound, only the close icon gets a handler, and the other views keep
 * their layout defaults.
 */
package com.selveria.componentuser.widget

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.componenthome_export.ui.widget.QuoteTopStateDataModel
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.PopupDrawStatusHitBinding
import kotlin.math.roundToInt

/**
 * 状态提示底部弹窗
 */
class DrawStatusTipPop(context: Context) : BottomPopupBindingView<PopupDrawStatusHitBinding>(context) {

    /**
     * Read only in onCreate, so binding a model after the popup has been created does not change
     * the views already shown.
     */
    private var dataModel: QuoteTopStateDataModel? = null
    var btnClickListener: OnBtnClickListener? = null
    fun bindBtnClickListener(onBtnClickListener: OnBtnClickListener): DrawStatusTipPop {
        btnClickListener = onBtnClickListener
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.popup_draw_status_hit

    override fun getMaxHeight(): Int {
        // Caps the popup at 70% of the app screen height, rounded to the nearest pixel. For
        // example, a 1999 px screen gives 1399.3, which rounds to a 1399 px cap.
        return (ScreenUtils.getAppScreenHeight() * 0.7).roundToInt()
    }

    override fun onCreate() {
        super.onCreate()
        dataModel?.let { dataModel ->
            mBinding.ivStateLogo.setImageDrawable(dataModel.drawable)
            mBinding.tvTitle.text = dataModel.title
            mBinding.tvContent.text = dataModel.content
            mBinding.btn.text = dataModel.buttonTitle
            mBinding?.btn?.background = dataModel.buttonDrawable
            // Runs the model's action first, then the bound listener, then closes the popup.
            mBinding.btn.setThrottledClickListener {
                dataModel.listener.invoke()
                btnClickListener?.onClick()
                dismiss()
            }
        }
        // The close icon dismisses the popup without running the model's action or the bound
        // listener.
        mBinding.ivDismiss.setThrottledClickListener {
            dismiss()
        }
    }


    /**
     * Returns this so it can be chained with bindBtnClickListener.
     */
    fun bindDataModel(model: QuoteTopStateDataModel): DrawStatusTipPop {
        dataModel = model
        return this
    }

    /**
     * 按钮点击回调
     */
    interface OnBtnClickListener {
        fun onClick()
    }
}
