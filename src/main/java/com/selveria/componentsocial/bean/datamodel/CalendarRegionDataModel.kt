/*
 * Calendar region entry: country code, country name and currency code.
 */
package com.selveria.componentsocial.bean.datamodel

/*
 * 日历区域列表
 */
class CalendarRegionDataModel {
    var countryCode: String = ""
    var countryName: String = ""
    var currencyCode: String = ""
}
