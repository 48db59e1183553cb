/*
 * Implements a marker as a small inflated view, drawn onto the chart canvas at leftPoint, centered
 * horizontally on that point and hanging below it. drawContent and isInBound use the same
 * placement, so the hit box matches the drawn area. rightPoint and both labels are only stored.
 * Both end tests defer to isInBound, and onClick toggles editEnable. After the view's content
 * changes, refreshContent must run so that getWidth and getHeight give the new size used for
 * placement and hit testing.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

public class TextFreeMarker extends RelativeLayout implements IFreeMarker {
    public TextFreeMarker(Context context, int layoutResource) {
        super(context);
        inflateLayout(layoutResource);
    }
    public int id;

    private void inflateLayout(int layoutResource) {
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // v is this marker and gets measured at its wrapped size.
        View v = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        v.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    private MPPointF leftPoint;

    private MPPointF rightPoint;

    private String leftXLabel;

    private String rightXLabel;

    private boolean editEnable = true;

    @Override
    public void drawContent(Canvas canvas, Transformer trans) {
        MPPointF leftPoint = getLeftPoint();
        if(leftPoint == null){
            return;
        }
        MPPointD point = trans.getPixelForValues(leftPoint.x , leftPoint.y);
        // Restoring to the count returned by save undoes the translation even if draw changes the
        // canvas state further.
        int saveId = canvas.save();
        // getWidth()/2 is integer division, so a 101 px wide view has its left edge 50 px left of
        // the point.
        canvas.translate( (float)point.x - getWidth()/2 , (float)point.y);
        this.draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public boolean isInBound(float x, float y, Transformer transformer) {
        MPPointF left = getLeftPoint();
        if(left == null){
           return  false;
        }
        MPPointD pt = transformer.getPixelForValues(left.x , left.y);
        // The box spans the view's width around pt.x with 1 px of slack on each side, and its
        // height below pt.y; for pt (200,100) and an 80x40 view, x 159..241 and y 100..140 are
        // accepted.
        if(pt.x - getWidth()/2 <= x + 1&& pt.x + getWidth()/2 >= x -1 && pt.y <= y && pt.y + getHeight() >= y  ){
            return true;
        }
        return  false;
    }

    @Override
    public boolean isInLeftBound(float x, float y, Transformer transformer) {
        return isInBound(x, y, transformer);
    }

    @Override
    public boolean isInRightBound(float x, float y, Transformer transformer) {
        return isInBound(x, y, transformer);
    }


    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getColor() {
        // No paint color is kept; every text marker returns -1.
        return -1;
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
        // The type is fixed, since this class extends RelativeLayout rather than
        // BaseLineFreeMarker.
        return FreeMarkerType.Text;
    }

    @Override
    public boolean isEditEnable() {
        return editEnable;
    }

    @Override
    public void setEditEnable(boolean enable) {
        this.editEnable = enable;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setLeftPoint(MPPointF point) {
        this.leftPoint = point;
    }

    @Override
    public void setLeftXLabel(String labelText) {
        this.leftXLabel = labelText;
    }

    @Override
    public void setRightPoint(MPPointF point) {
        this.rightPoint = point;
    }

    @Override
    public void setRightXLabel(String labelText) {
        this.rightXLabel = labelText;
    }

    @Override
    public void refreshContent() {
        // re-measure and lay out the marker view after its content changed
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthSpec, heightSpec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public boolean onClick(float x, float y, Transformer transformer) {
        // Each click flips edit mode, so two clicks restore it; the click is always reported as
        // handled.
        setEditEnable(!editEnable);
        return true;
    }
}
