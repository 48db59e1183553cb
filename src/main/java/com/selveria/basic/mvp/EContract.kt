/*
 * Contract pairing a plain presenter with a plain view, adding no methods.
 */
package com.selveria.basic.mvp

interface EContract {
    interface Presenter : IPresenter

    interface View : IView
}
