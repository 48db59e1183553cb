/*
 * Shares a lazily created LiveData of the live header model, so screens scoped to the same
 * ViewModel can post and observe it.
 */
package com.selveria.componentsocial.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selveria.componentsocial.bean.feed.FeedLiveHeaderDataModel

class LiveLottieViewModel : ViewModel() {

    val liveLottieLiveData: MutableLiveData<FeedLiveHeaderDataModel> by lazy {
        MutableLiveData()
    }

}
