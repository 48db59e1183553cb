/*
 * ViewModel exposing search results through LiveData that is created lazily on first access.
 */
package com.selveria.followtraders.bean.datamodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SignalSearchViewModel : ViewModel() {
    val searchLiveData by lazy { MutableLiveData<SignalSearchDataModel>() }
}
