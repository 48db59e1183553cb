/*
 * Holds the state and default behavior shared by line-shaped markers: id, edit flag, color, a
 * stroke Paint built from that color, a reusable Path, the two anchor points with their labels,
 * the marker type, and two scratch points. Subclasses supply drawing and hit tests. On each call
 * they reuse path, touchPoint and edgePoint instead of allocating, so every draw or test
 * overwrites these objects. The stroke paint is set up once in the constructor, so assigning the
 * public color field later does not change how the line is drawn.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BaseLineFreeMarker implements IFreeMarker {
    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public int id;
    /**
     * Starts true, so a new marker is in its editable state until it is switched off.
     */
    public boolean editEnable = true;
    public int color = Color.parseColor("#00ff38");
    public Paint paint;
    public Path path = new Path();

    public MPPointF leftPoint;
    public MPPointF rightPoint;

    public String leftXLabel;
    public String rightXLabel;

    public FreeMarkerType type = FreeMarkerType.Vertical;
    /**
     * Scratch points reused by subclass hit tests; their contents are only meaningful during a
     * single call.
     */
    public MPPointF touchPoint = MPPointF.getInstance();
    public MPPointF edgePoint = MPPointF.getInstance();

    public BaseLineFreeMarker(FreeMarkerType type, int color) {
        this.type = type;
        this.color = color;
        // Runs after color is assigned, so the paint takes the constructor's color rather than the
        // field's initializer.
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        paint.setColor(color);
        paint.setStrokeWidth(3f);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public MPPointF getLeftPoint() {
        return leftPoint;
    }

    @Override
    public String getLeftXLabel() {
        return leftXLabel;
    }

    @Override
    public MPPointF getRightPoint() {
        return rightPoint;
    }

    @Override
    public String getRightXLabel() {
        return rightXLabel;
    }

    @Override
    public FreeMarkerType getType() {
        return this.type;
    }

    @Override
    public boolean isEditEnable() {
        return editEnable;
    }

    @Override
    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }

    @Override
    public void setLeftPoint(MPPointF leftPoint) {
        this.leftPoint = leftPoint;
    }

    @Override
    public void setLeftXLabel(String leftXLabel) {
        this.leftXLabel = leftXLabel;
    }

    @Override
    public void setRightPoint(MPPointF rightPoint) {
        this.rightPoint = rightPoint;
    }

    @Override
    public void setRightXLabel(String rightXLabel) {
        this.rightXLabel = rightXLabel;
    }

    /**
     * Does nothing here; line markers have no inflated layout to re-measure.
     */
    @Override
    public void refreshContent() {

    }

    /**
     * Reports every click as handled without changing any state.
     */
    @Override
    public boolean onClick(float x, float y, Transformer transformer) {
        return true;
    }
}
