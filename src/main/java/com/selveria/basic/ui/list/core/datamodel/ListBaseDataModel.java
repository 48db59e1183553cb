package com.selveria.basic.ui.list.core.datamodel;

/**
 * @description BaseQuickAdapter数据模型接口
 */
public interface ListBaseDataModel {
    /**
     * 获取item类型
     */
    int getItemType();
}
