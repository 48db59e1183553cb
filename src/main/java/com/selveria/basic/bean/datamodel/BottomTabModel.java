/*
 * Mutable data for one bottom tab: label, badge count, red dot and icons.
 */
package com.selveria.basic.bean.datamodel;

public class BottomTabModel {
    public String name;
    public int count = 0;
    public String normalImageUrl;
    public String selectedImageUrl;
    public boolean isShowRedDot = false;

    public int localImage;
}
