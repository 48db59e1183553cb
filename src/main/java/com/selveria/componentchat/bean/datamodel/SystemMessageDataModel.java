/*
 * System notification record with id, title, content, time, jump URL and category; the constructor
 * sets itemType to NotificationType.notificationBase, replacing the base default of -1.
 */
package com.selveria.componentchat.bean.datamodel;

import com.selveria.componentchat.contants.NotificationType;

public class SystemMessageDataModel extends NotificationBaseDataModel {
    public int id;
    public String title;
    public String content;
    public String time;
    public String jumpUrl;
    public int category;


    public SystemMessageDataModel() {
        itemType = NotificationType.notificationBase;
    }
}
