package com.selveria.basic.ui.list.core.datamodel;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;

/**
 * @description 树形数据模型实现类
 */
public abstract class BaseNodeDataModel extends BaseExpandNode implements ListBaseDataModel {
}
