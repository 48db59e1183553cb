package com.selveria.basic.mvp

interface IPresenter : BasePresenter {
    /***
     * 绑定view
     * @param view
     * @return
     */
    fun attachView(view: IView)
}
