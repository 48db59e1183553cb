package com.selveria.componentsocial.bean.viewmodel

import androidx.lifecycle.ViewModel
import com.selveria.basic.jetpack.livedata.MutableDcLiveData

class CalendarViewModel : ViewModel() {

    /**
     * The country codes and the day (epoch millis, 0 for today) the calendar tab should show; set by
     * the symbol overview's calendar link, read by CalendarFragment.
     */
    val symbolCalendarLiveData: MutableDcLiveData<Pair<List<String>, Long>> by lazy { MutableDcLiveData() }

}
