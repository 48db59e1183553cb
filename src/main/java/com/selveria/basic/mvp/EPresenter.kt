/*
 * Injectable presenter with no body of its own, typed to EContract.View.
 */
package com.selveria.basic.mvp

import javax.inject.Inject

class EPresenter @Inject constructor() : WPresenter<EContract.View>(), EContract.Presenter
