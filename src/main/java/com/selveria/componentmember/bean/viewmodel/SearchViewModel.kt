/*
 * ViewModel exposing one lazily created LiveData of SearchDataModel values for observers to post
 * to and watch.
 */
package com.selveria.componentmember.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
  val searchLiveData: MutableLiveData<SearchDataModel> by lazy { MutableLiveData<SearchDataModel>() }
}
