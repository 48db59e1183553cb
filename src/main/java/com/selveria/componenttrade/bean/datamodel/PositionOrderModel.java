package com.selveria.componenttrade.bean.datamodel;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.List;

/**
 * One position row of the flat position list (any sort type but 0).
 */
public class PositionOrderModel extends BaseNode {
    private BasePositionModel positionModel = new BasePositionModel();

    public BasePositionModel getPositionModel() {
        return positionModel;
    }

    public void setPositionModel(BasePositionModel positionModel) {
        this.positionModel = positionModel;
    }

    /**
     * A leaf: a position row has no children of its own.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
