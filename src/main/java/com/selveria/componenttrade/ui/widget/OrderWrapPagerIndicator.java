/*
 * Draws a filled rounded rectangle behind the current tab of a magicindicator navigator and slides
 * it between tabs while the pager scrolls. onPositionDataProvide stores the tab bounds. On each
 * scroll, onPageScrolled blends the bounds of the current and next tab by the offset, each
 * horizontal edge through its own interpolator, widens the result by the paddings and requests a
 * redraw. onDraw then shrinks the rectangle back by the same paddings and paints it with the set
 * color and radius.
 */
package com.selveria.componenttrade.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class OrderWrapPagerIndicator  extends View implements IPagerIndicator {
    /**
     * The default of 0 is fully transparent, so nothing shows until setColor is called.
     */
    private int color;
    /**
     * 竖向padding
     */
    private int verticalPadding;
    /**
     * 横向padding
     */
    private int horizontalPadding;
    private Paint paint;
    /**
     * Holds the padded bounds computed in onPageScrolled and stays empty until the first scroll
     * callback.
     */
    private RectF indicatorRect = new RectF();
    /**
     * 圆角半径
     */
    private float radius;
    /**
     * 是否已设置圆角半径
     */
    private boolean radiusSet;
    /**
     * Both interpolators start linear; the setters replace null with a new LinearInterpolator, so
     * getInterpolation is never called on null.
     */
    private Interpolator rightInterpolator = new LinearInterpolator();
    private Interpolator leftInterpolator = new LinearInterpolator();
    private List<PositionData> positionDataList;

    public OrderWrapPagerIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The default paddings are 6 dp vertical and 10 dp horizontal, converted to pixels with
        // the context's density.
        verticalPadding = UIUtil.dip2px(context, 6.0);
        horizontalPadding = UIUtil.dip2px(context, 10.0);
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public Paint getPaint() {
        return paint;
    }



    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Until this is called, radius stays 0 and the rectangle has square corners.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        radiusSet = true;
    }

    public Interpolator getRightInterpolator() {
        return rightInterpolator;
    }

    public void setRightInterpolator(Interpolator rightInterpolator) {
        this.rightInterpolator = rightInterpolator;
        if (rightInterpolator == null) {
            this.rightInterpolator = new LinearInterpolator();
        }

    }

    public Interpolator getLeftInterpolator() {
        return leftInterpolator;
    }

    public void setLeftInterpolator(Interpolator leftInterpolator) {
        this.leftInterpolator = leftInterpolator;
        if (leftInterpolator == null) {
            this.leftInterpolator = new LinearInterpolator();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        // Adding and subtracting the paddings undoes the widening from onPageScrolled, so the
        // painted shape matches the blended tab bounds; with mLeft 100 and padding 10, the stored
        // left is 90 and the drawn left is 100.
        canvas.drawRoundRect(indicatorRect.left + horizontalPadding, indicatorRect.top + verticalPadding, indicatorRect.right - horizontalPadding, indicatorRect.bottom - verticalPadding, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no position data yet, or an empty list, the rectangle keeps its last bounds.
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // 计算锚点位置
        PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1);
        // With current left 100, next left 300, offset 0.5 and linear interpolation: 100 - 10 +
        // 200 * 0.5 = 190. Separate left and right interpolators let the two edges move at
        // different rates.
        indicatorRect.left = current.mLeft - horizontalPadding + (next.mLeft - current.mLeft) * leftInterpolator.getInterpolation(positionOffset);
        // Top and bottom follow only the current tab and are not blended toward the next one.
        indicatorRect.top = current.mTop- verticalPadding;
        indicatorRect.right = current.mRight + horizontalPadding + (next.mRight - current.mRight) * rightInterpolator.getInterpolation(positionOffset);
        indicatorRect.bottom = current.mBottom + verticalPadding;
        invalidate();
    }

    /**
     * The rectangle's position comes only from onPageScrolled, so selection and scroll-state
     * changes need no handling.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }
}
