/*
 * RxJava helpers that choose threads, collect Disposables and tie a loading dialog to a stream's
 * lifetime. Background work uses RxUtils.getSchedulerIO(), and main-thread work uses
 * AndroidSchedulers.mainThread().
 */
package com.selveria.basic.expand

import androidx.annotation.StringRes
import com.selveria.basic.mvp.IView
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * RxJava相关的扩展函数
 */


/**
 * [复合操作符] 指定 [Observable.observeOn] 的线程为 Android 的“子线程”
 */
fun <T : Any> Observable<T>.observeOnIO(): Observable<T> {
    return observeOn(RxUtils.getSchedulerIO())
}

/**
 * [复合操作符] 指定 [Observable.observeOn] 的线程为 Android 的“主线程”
 * 所有与 UI 相关的操作（如：Toast，动画、控件的加减载等）都应该放到 Android 的“主线程”执行
 */
fun <T : Any> Observable<T>.observeOnMain(): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

//##############################RX销毁相关#############################################

/**
 * 将[Disposable]添加到[CompositeDisposable]中进行统一管理
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    // Returns the same Disposable so it can be stored or chained after being added.
    compositeDisposable.add(this)
    return this
}

//#############################loading相关###########################################

/**
 * 与loading弹窗的生命周期绑定
 * 1. 订阅时显示loading，loading显示2s后才可以被手动隐藏
 * 2. 显示的loading可被手动取消（即请求被手动取消）
 * 3. 被订阅事件执行完成后，loading自动隐藏
 */
fun <T : Any> Observable<T>.bindLoadingDialog(view: IView?, @StringRes stringRes: Int = 0): Observable<T> {
    // The dialog is created when this operator is applied, not when the stream is subscribed. If
    // the view or its context is null there is no dialog, and the stream runs with no loading UI.
    val dialog = view?.getContext()?.createTipDialog(if (stringRes == 0) "" else ResUtils.getString(stringRes), loadingType = QMUITipDialog.Builder.ICON_TYPE_LOADING)
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.showForDuration(Long.MAX_VALUE)
    if (dialog != null) {
        // For the first 2 seconds the dialog cannot be cancelled. After that, back or an outside
        // touch cancels it.
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(view?.getContext()?.bindToLifecycle())
                .subscribe({
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                }) {
                    it.printStackTrace()
                }
    }

    // Because a BehaviorSubject replays its last value, a cancel that happens before subscription
    // still ends the stream as soon as it is subscribed.
    val dialogCancelSubject = BehaviorSubject.create<Boolean>()
    dialog?.setOnCancelListener {
        dialogCancelSubject.onNext(true)
    }

    // doOnSubscribe and doFinally sit upstream of takeUntil. When a cancel cuts the stream off,
    // the upstream is disposed and doFinally still dismisses the dialog, just as it does on
    // completion or error.
    return this.doOnSubscribe {
        dialog?.show()
    }.doFinally {
        dialog?.dismiss()
    }.takeUntil(dialogCancelSubject)
}

//#############################线程切换###############################################

/**
 * [复合操作符] 指定 [Observable.subscribeOn] 的线程为 Android 的“子线程”
 */
fun <T : Any> Observable<T>.subscribeOnIO(): Observable<T> {
    return subscribeOn(RxUtils.getSchedulerIO())
}

/**
 * [复合操作符] [Observable.subscribeOn] [subscribeOnIO] & [Observable.observeOn] [observeOnMain] 结合使用
 */
fun <T : Any> Observable<T>.subscribeIoObserveMain(): Observable<T> {
    // subscribeOn puts the subscription and upstream work on the IO scheduler, and observeOn
    // delivers results on the main thread.
    return this.subscribeOnIO().observeOnMain()
}

fun <T : Any> Single<T>.subscribeIoObserveMainSingle(): Single<T> {
    return subscribeOn(RxUtils.getSchedulerIO()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Subscription and upstream work run on the main thread, so side effects at subscribe time, such
 * as showing a dialog, happen there.
 */
fun <T : Any> Observable<T>.subscribeOnMain(): Observable<T> {
    return subscribeOn(AndroidSchedulers.mainThread())
}
