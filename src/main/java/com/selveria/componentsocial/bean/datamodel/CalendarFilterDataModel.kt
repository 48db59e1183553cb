/*
 * Selectable calendar filter entry holding display name, icon, country and currency codes.
 */
package com.selveria.componentsocial.bean.datamodel

/*
 * 日历子列表
 */
class CalendarFilterDataModel {
    var isSelected: Boolean = false
    var name: String = ""
    var icon: String = ""
    var countryCode: String = ""
    var currencyCode: String = ""
}
