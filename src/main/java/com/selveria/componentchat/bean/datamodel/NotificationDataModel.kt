package com.selveria.componentchat.bean.datamodel

class NotificationDataModel {
    var isSelected: Boolean = false
    var category: String = "110000"
    var filterText: String = ""
}
