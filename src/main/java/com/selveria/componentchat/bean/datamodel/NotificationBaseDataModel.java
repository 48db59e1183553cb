/*
 * Base type for notification list models; itemType stays -1 until a subclass sets it.
 */
package com.selveria.componentchat.bean.datamodel;

public class NotificationBaseDataModel {
    public int itemType = -1;
}
