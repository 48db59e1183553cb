/*
 * Base for view-based labels that are painted onto a chart canvas rather than attached to a
 * window. The constructor inflates a layout and lays it out once at its natural size, and drawAt
 * paints it at an adjusted position. Subclasses choose the offsets and fill in content from a
 * LimitLine.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class LimitLineMarkerView extends RelativeLayout {

    public LimitLineMarkerView(Context context, int layoutResource) {
        super(context);

        inflateLayout(layoutResource);
    }

    private void inflateLayout(int layoutResource) {
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // v is this view itself and is measured at its wrapped size.
        View v = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        v.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    public void drawAt(Canvas canvas, float posX, float posY) {
        posX += getOffsetX(posX);
        posY += getOffsetY(posY);

        canvas.translate(posX, posY);
        draw(canvas);
        // Translating back undoes the shift, so later drawing on the same canvas is not offset.
        canvas.translate(-posX, -posY);
    }

    public abstract int getOffsetX(float posCenter);

    public abstract int getOffsetY(float posCenter);

    public abstract void updateLimitLine(LimitLine limitLine);
}
