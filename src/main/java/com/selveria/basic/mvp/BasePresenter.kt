/*
 * Presenter contract: BaseActivity.onDestroy calls onDestroy, then drops the presenter.
 */
package com.selveria.basic.mvp

interface BasePresenter {
    /***
     *  销毁Presenter
     * @return
     */
    fun onDestroy()
}
