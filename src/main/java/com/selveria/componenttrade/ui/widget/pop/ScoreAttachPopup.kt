/*
 * Shows the content text of a ScoreItemInfo in a popup placed horizontally beside its anchor;
 * tapping the text dismisses it.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.content.Context
import com.selveria.basic.ui.widget.xpop.HorizontalAttachPopupView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.ScoreItemInfo
import com.selveria.componenttrade.databinding.TradeWidgetUserScoreShowMarkviewBinding

class ScoreAttachPopup(context: Context) :
    HorizontalAttachPopupView<TradeWidgetUserScoreShowMarkviewBinding>(context) {
    private var scoreItemInfo: ScoreItemInfo? = null

    fun setScoreItemInfo(info: ScoreItemInfo): ScoreAttachPopup {
        scoreItemInfo = info
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.trade_widget_user_score_show_markview
    }

    override fun onCreate() {
        super.onCreate()
        // The info is read only here, so setScoreItemInfo must be called before the popup is
        // created; without it the text is set to null.
        mBinding?.contentText?.text = scoreItemInfo?.content
        mBinding?.contentText?.setOnClickListener { dismiss() }
    }
}
