/*
 * Defines the contract for markers placed freely on a chart. Each marker has an id, a type, an
 * edit flag and two anchor points in chart value space with optional x labels. It draws itself and
 * answers hit tests given a Transformer that maps values to pixels. Callers can test the whole
 * marker or either end on its own, and onClick returns whether the click was taken.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

public interface IFreeMarker {
    int getId();

    enum FreeMarkerType {
        Text(0),
        Vertical(1),
        Horizontal(2),
        Slash(3);

        /**
         * A numeric code per constant, from 0 to 3, kept apart from the ordinal.
         */
        private int value;

        FreeMarkerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    enum PointType {
        Left,
        Right
    }

    int getColor();

    MPPointF getLeftPoint();

    String getLeftXLabel();

    MPPointF getRightPoint();

    String getRightXLabel();

    FreeMarkerType getType();

    boolean isEditEnable();

    void setEditEnable(boolean enable);

    void setId(int id);

    void setLeftPoint(MPPointF point);

    void setLeftXLabel(String labelText);

    void setRightPoint(MPPointF point);

    void setRightXLabel(String labelText);

    void drawContent(Canvas canvas, Transformer trans);

    boolean isInBound(float x, float y, Transformer transformer);

    boolean isInLeftBound(float x, float y, Transformer transformer);

    boolean isInRightBound(float x, float y, Transformer transformer);

    boolean onClick(float x, float y, Transformer transformer);

    void refreshContent();
}
