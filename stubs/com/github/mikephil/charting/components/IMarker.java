/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** Something drawn at a highlighted value. */
public interface IMarker {

    /**
     * Where the marker is drawn: above the content at the highlight's x (TOP), below it (BOTTOM),
     * at the content's right edge at the highlight's y (RIGHT), or at the highlighted point
     * itself (HIGHTLIGH).
     */
    enum MarkerPosition {
        TOP, BOTTOM, RIGHT, HIGHTLIGH
    }

    MPPointF getOffset();

    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);

    MarkerPosition getMarkerPosition();
}
