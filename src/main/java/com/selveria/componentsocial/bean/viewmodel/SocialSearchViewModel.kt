/*
 * Exposes a lazily created LiveData through which search results reach observers of this
 * ViewModel.
 */
package com.selveria.componentsocial.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SocialSearchViewModel : ViewModel() {

    val searchLiveData: MutableLiveData<SocialSearchDataModel> by lazy { MutableLiveData() }

}
