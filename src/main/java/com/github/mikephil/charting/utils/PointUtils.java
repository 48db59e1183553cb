package com.github.mikephil.charting.utils;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/** 功能：  点击线条
 *
 */
public class PointUtils {
    //触摸矩形的半径
    public static final int TOUCH_RADIUS = 5;

    /**
     * 判断点击的坐标是否在圆点的触摸范围内
     *
     * @param p1 点击的坐标
     * @param p2 圆心，即点的坐标
     */
    public static boolean isInCircle(MPPointF p1, MPPointF p2, float radius) {
        // A hit counts up to radius + 2 * TOUCH_RADIUS from the centre; with radius 4 that is 14 px.
        float distance = (float) Math.sqrt(Math.pow(Math.abs(p2.x - p1.x), 2) + Math.pow(Math.abs(p2.y - p1.y), 2));
        return distance <= TOUCH_RADIUS * 2 + radius;
    }

    /**
     * 判断点是否在线段上
     *
     * @param p  点击的坐标
     * @param s1 直线的起点坐标
     * @param s2 直线的终点坐标
     */
    public static boolean isOnSegment(MPPointF p, MPPointF s1, MPPointF s2) {
        // t locates the projection of p along the segment; clamping to 0..1 measures to the nearer
        // endpoint when it falls outside.
        float t = -((s1.x - p.x) * (s2.x - s1.x) + (s1.y - p.y) * (s2.y - s1.y)) / ((s2.x - s1.x) * (s2.x - s1.x) + (s2.y - s1.y) * (s2.y - s1.y));
        if (t < 0) {
            t = 0;
        }
        if (t > 1) {
            t = 1;
        }
        float pointX = s1.x + t * (s2.x - s1.x);
        float pointY = s1.y + t * (s2.y - s1.y);
        // 距离的平方
        float distanceSquared = (pointX - p.x) * (pointX - p.x) + (pointY - p.y) * (pointY - p.y);
        // Comparing squared distance against 10 px avoids a square root.
        return distanceSquared <= 10 * 10;
    }

    /**
     * 判断点在path内
     */
    public static boolean isInPath(MPPointF point, Path path) {
        RectF r = new RectF();
        Region region = new Region();
        path.computeBounds(r, true);
        // Bounds and touch point are truncated to int, so hits are tested on whole pixels.
        region.setPath(path, new Region((int) r.left, (int) r.top, (int) r.right, (int) r.bottom));
        return region.contains((int) point.x, (int) point.y);
    }

    /**
     * 判断点是否在矩形上
     *
     * @param p  点击的坐标
     * @param s1 矩形中线的坐标
     * @return true:矩形触摸点在点击范围内
     */
    public static boolean isInRect(MPPointF p, MPPointF s1) {//这里的s1是矩形的中心点
        // Inclusive square of side 2 * TOUCH_RADIUS = 10 px around s1.
        if (s1.x - TOUCH_RADIUS <= p.x && s1.x + TOUCH_RADIUS >= p.x) {//这是x轴的坐标
            if (s1.y - TOUCH_RADIUS <= p.y && s1.y + TOUCH_RADIUS >= p.y) {//这是Y轴的坐标
                return true;
            }
        }
        return false;
    }

}
