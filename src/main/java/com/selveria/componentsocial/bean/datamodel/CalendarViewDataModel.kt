/*
 * Calendar day cell with today/selected flags, a nullable DateTime and display labels.
 */
package com.selveria.componentsocial.bean.datamodel

import org.joda.time.DateTime

/*
 * 日历列表
 */
class CalendarViewDataModel {
    var isToday: Boolean = false
    var isSelected: Boolean = false
    var dateTime: DateTime? = null
    var week: String = ""
    var date: String = ""
}
