package com.selveria.basic.expand

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import com.selveria.basic.ui.widget.FmQMUITipDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Builds an FmQMUITipDialog that shows the message with the given icon type, which defaults to 0.
 */
fun Activity.createIconTipDialog(msg: CharSequence, iconType: Int = 0): FmQMUITipDialog {
    return FmQMUITipDialog.Builder(this)
            .setIconType(iconType)
            .setTipWord(msg)
            .create()
}

/**
 * The loadingType argument is passed to the builder's setIconType.
 */
fun Activity.createTipDialog(msg: CharSequence, loadingType: Int = 0): QMUITipDialog {
    return QMUITipDialog.Builder(this)
            .setIconType(loadingType)
            .setTipWord(msg)
            .create()
}


/**
 * 避免旋屏时异常
 */
fun Dialog.showForDuration(during: Long = 2000) {
    // An empty callback means the dialog is only dismissed when the time runs out.
    showForDurationThen(during) {}
}

/**
 * 避免旋屏时异常
 */
@SuppressLint("CheckResult")
fun Dialog.showForDurationThen(during: Long = 2000,
                               dismissListener: () -> Unit) {
    val context = context
    // Finds the lifecycle-bound activity, either directly or through a ContextWrapper's base
    // context; any other context returns early without showing the dialog.
    val activity = when {
        context is RxAppCompatActivity -> {
            context
        }
        context is ContextWrapper && context.baseContext is RxAppCompatActivity -> {
            context.baseContext as RxAppCompatActivity
        }
        else -> return
    }
    // Binding the timer to the activity lifecycle lets it end early, so the listener runs only if
    // the timer fires first.
    Observable.timer(during, TimeUnit.MILLISECONDS)
            .compose(activity.bindToLifecycle())
            .doOnSubscribe {
                // Showing starts at subscription, and any exception from show() is swallowed.
                try {
                    if (!isShowing)
                        show()
                } catch (e: Exception) {
                }
            }
            .observeOnMain()
            .doOnDispose {
                if (isShowing) {
                    dismiss()
                }
            }
            .subscribe({
                if (isShowing)
                    dismiss()
                dismissListener()
            }) {
                it.printStackTrace()
            }

}
