/*
 * Builds the display state for the top banner of the quote screen from the account status held by
 * AccountManager. getTopState checks the status predicates in a fixed order. For the first one
 * that holds, it fills in an icon, a bold colored title made by ColorSpanBuilder, body text, a
 * button label, a button background and a click action, then packs them into a
 * QuoteTopStateDataModel. Click actions open web pages, either through WebViewUrlHelper with the
 * passed Context or through NormalWebActivity.
 */
package com.selveria.componenthome_export.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componenthome_export.R

/**
 * @Description: 行情top显示信息
 */
object QuoteTopLogic {
    @JvmStatic
    fun getTopState(context: Context): QuoteTopStateDataModel {
        // These defaults are what the caller gets when no branch matches: show and showButton
        // false, empty texts, null drawables and a listener that does nothing.
        var title: CharSequence = ""
        var content: CharSequence = ""
        var buttonTitle: CharSequence = ""
        var showButton = false
        var show = false
        var drawable: Drawable? = null
        var buttonDrawable: Drawable? = null
        var listener: () -> Unit = {}
        when {
            // Branches are tested top to bottom and only the first true one applies; e.g. with
            // isStatusOne and noDepositRequired both true, only the open-account banner is built.
            AccountManager.isStatusOne() -> {
                drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_open)

                // The color id comes from the basic module's R, not this module's; setBold marks
                // the appended title before ColorSpanBuilder adds the color and builds it.
                title = ColorSpanBuilder.createColoredText(com.selveria.basic.R.color.main_text_color,
                    SpanUtils()
                        .append(ResUtils.getString(R.string.home_export_top_hint_account_open_title))
                        .setBold())
                content = ResUtils.getString(R.string.home_export_top_hint_account_open)
                buttonTitle = ResUtils.getString(R.string.home_export_get_started)
                //按钮的背景图
                buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40)
                // The lambda keeps the passed context and only runs when the caller invokes
                // listener later, not while the state is built.
                listener = {
                    WebViewUrlHelper.handleScheme(context, "ssr-broker-account.openAccount", UrlManager.accountEntryUrl(), "", false, null)
                }
                showButton = true
                show = true
            }
            // Uses the same button action as the branch above; only the icon and texts differ.
            AccountManager.isStatusTwo() -> {
                drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_interrupt)

                title = ColorSpanBuilder.createColoredText(com.selveria.basic.R.color.main_text_color,
                    SpanUtils()
                        .append(ResUtils.getString(R.string.home_export_top_hint_account_interrupt_title))
                        .setBold())
                content = ResUtils.getString(R.string.home_export_account_interrupt_tip)
                buttonTitle = ResUtils.getString(R.string.home_export_resume)
                buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40)
                listener = {
                    WebViewUrlHelper.handleScheme(context, "ssr-broker-account.openAccount", UrlManager.accountEntryUrl(), "", false, null)
                }
                showButton = true
                show = true
            }
            AccountManager.isStatusThree() -> {//开户审核中
                drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_review)
                title = ColorSpanBuilder.createColoredText(com.selveria.basic.R.color.main_text_color,
                    SpanUtils()
                        .append(ResUtils.getString(R.string.home_export_under_review_title))
                        .setBold())
                content = ResUtils.getString(R.string.home_export_under_review)
                buttonTitle = ResUtils.getString(R.string.home_export_submitted)
                buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40)
                // Unlike the first two branches, this action does not use context and opens the
                // page through NormalWebActivity.launch.
                listener = {
                    NormalWebActivity.launch(UrlManager.haveNoAccountUrl(), "ssr-broker-account.haveNoAccount")
                }
                showButton = true
                show = true
            }
            AccountManager.isStatusFour() -> {//开户失败
                drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_fail)
                title = ColorSpanBuilder.createColoredText(com.selveria.basic.R.color.main_text_color,
                    SpanUtils()
                        .append(ResUtils.getString(R.string.home_export_hint_title_unsuccessful))
                        .setBold())
                content = ResUtils.getString(R.string.home_export_top_hint_account_fail)
                buttonTitle = ResUtils.getString(R.string.home_export_resubmit)
                buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40)
                // Uses the same action as the under-review branch, so both lead to the same page.
                listener = {
                    NormalWebActivity.launch(UrlManager.haveNoAccountUrl(), "ssr-broker-account.haveNoAccount")
                }
                showButton = true
                show = true
            }
            AccountManager.noDepositRequired() -> {//是否需要显示入金
                drawable = ResUtils.getDrawable(R.drawable.home_export_icon_account_top_up)
                title = ColorSpanBuilder.createColoredText(com.selveria.basic.R.color.main_text_color,
                    SpanUtils()
                        .append(ResUtils.getString(R.string.home_export_top_hint_title_top_up))
                        .setBold())
                content = ResUtils.getString(R.string.home_export_top_hint_account_top_up)
                buttonTitle = ResUtils.getString(R.string.home_export_top_button_top_up)
                buttonDrawable = ResUtils.getDrawable(R.drawable.home_export_shape_rectangle_bg_40)
                // AccountManager.accountName is read when the listener runs, not when getTopState
                // builds the state.
                listener = {
                    NormalWebActivity.launch(UrlManager.fundsDepositUrl(AccountManager.accountName), "ssr-broker-account.fundsDeposit")
                }
                showButton = true
                show = true
            }
        }
        // Every field is passed explicitly, so the model's own default values never apply here,
        // and show and showButton are either both true or both false.
        return QuoteTopStateDataModel(show = show,
            title = title,
            content = content,
            showButton = showButton,
            drawable = drawable,
            buttonTitle = buttonTitle,
            buttonDrawable = buttonDrawable,
            listener = listener)
    }
}
