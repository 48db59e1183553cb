/*
 * Holds the state of one drag-drawing action on a chart: an id for the drawing, the marker views
 * supplied by the caller, labels and anchor points for the left and right ends, the kind of
 * action, and an edit switch. It is a plain mutable holder with no validation, and each field is
 * read and written only through its own getter and setter.
 */
package com.selveria.componenttrade_export.bean.viewmodel;

import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动绘制model
 */
public class MoveModel {

    private int graphId;//绘图ID

    /**
     * Starts as an empty list, so the getters return a list rather than null until a setter
     * replaces it. Both setter pairs store the given reference itself, so later changes the caller
     * makes to that list show up here. Passing null makes both getters return null.
     */
    private List<IFreeMarker> freeMarkers = new ArrayList<>();//marker view 需要外部传递 有几个传几个

    //左侧文本自定义
    private String leftLabel;

    //关键坐标轴
    private MPPointF leftPoint; //左侧
    private MPPointF rightPoint; //右侧

    private String rightLabel;

    //操作类型
    private MoveType type;

    /**
     * Defaults to true, so a new model counts as editable until setEditEnable(false) is called.
     */
    private boolean editEnable = true;

    public boolean isEditEnable() {
        return editEnable;
    }

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }

    /**
     * Reads the same field as getFreeMarkers, and setFreeMarker writes the same field as
     * setFreeMarkers, so the two pairs can be used interchangeably.
     */
    public List<IFreeMarker> getFreeMarker() {
        return freeMarkers;
    }

    public void setFreeMarker(List<IFreeMarker> freeMarker) {
        this.freeMarkers = freeMarker;
    }

    public List<IFreeMarker> getFreeMarkers() {
        return freeMarkers;
    }

    public void setFreeMarkers(List<IFreeMarker> freeMarkers) {
        this.freeMarkers = freeMarkers;
    }

    public int getGraphId() {
        return graphId;
    }

    public void setGraphId(int graphId) {
        this.graphId = graphId;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public void setLeftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public MPPointF getLeftPoint() {
        return leftPoint;
    }

    public void setLeftPoint(MPPointF leftPoint) {
        this.leftPoint = leftPoint;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    public MPPointF getRightPoint() {
        return rightPoint;
    }

    public void setRightPoint(MPPointF rightPoint) {
        this.rightPoint = rightPoint;
    }

    public MoveType getType() {
        return type;
    }

    public void setType(MoveType type) {
        this.type = type;
    }

    /**
     * The kind of action the model describes. type stays null until setType is called, so readers
     * must allow for null.
     */
    public enum MoveType{
        ADD,      //添加
        DELETE,   //删除
        MOVE,     //移动
        CLEAR;    //清除
    }
}
