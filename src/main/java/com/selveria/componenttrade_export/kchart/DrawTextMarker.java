/*
 * Draws a text annotation on a CombinedChart as a bubble anchored at the marker's left point. A
 * pointer runs from the bubble's top edge up to the anchor, and the text sits inside. In edit mode
 * a move icon sits on a filled circle at the bottom-left corner and a delete icon at the
 * top-right. The constructor loads and scales both icons, sets up the paints, and measures the
 * text into bubble sizes; setText measures again. drawContent fills bubbleRect and textRect, which
 * onClick reads for its hit tests, so a click relies on the last draw.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.selveria.basic.util.BitmapUtil;
import com.selveria.componenttrade_export.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.BaseLineFreeMarker;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.PointUtils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class DrawTextMarker extends BaseLineFreeMarker {

    /**
     * Pixel sizes are converted once, when the class loads, through Utils' dp and sp helpers.
     */
    private final static int strokeWidthPx = (int) Utils.convertDpToPixel(1f);
    private final static float textPadding = Utils.convertDpToPixel(7);
    private final static int textSizePx = (int) Utils.convertSpToPixel(12);
    private final static int DEFAULT_TEXT_COLOR_INDEX = 10;
    private final static int BUBBLE_GAP_DP = 5;
    private final static int BUBBLE_PADDING_DP = 7;
    private final static int BUBBLE_OFFSET_DP = 6;
    private final static int BUBBLE_CORNER_DP = 2;

    private String text;
    private float textSize, strokeWidth;
    private int textWidth, bubbleWidth, bubbleHeight, textHeight;
    private RectF bubbleRect, textRect;
    private Paint bubblePaint;
    private float iconRadius;
    private Bitmap moveIcon, deleteIcon;
    private Context context;
    private CombinedChart chart;

    public DrawTextMarker(Context context, CombinedChart chart, int color) {
        this(context, chart, color, "AA");
    }

    public DrawTextMarker(Context context, CombinedChart chart, int color, String text) {
        super(IFreeMarker.FreeMarkerType.Text, color);
        this.context = context;
        this.text = text;
        this.chart = chart;
        // The icon circle radius equals the 7dp text padding. Icons are scaled to (radius-2)*2 px
        // square, and the +2 offsets in drawContent place each one inside its circle. For example,
        // at density 3 the radius is 21px and each icon is 38px.
        iconRadius = textPadding;
        bubbleRect = new RectF();
        textRect = new RectF();
        this.moveIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.trade_export_text_move);
        this.moveIcon = BitmapUtil.zoomImg(this.moveIcon, (int)(iconRadius-2) * 2, (int)(iconRadius-2) * 2);
        this.deleteIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.trade_export_text_delete);
        this.deleteIcon = BitmapUtil.zoomImg(this.deleteIcon, (int)(iconRadius-2) * 2, (int)(iconRadius-2) * 2);
        // Paints are set up before measuring, because the paint's text size drives the measured
        // width and height.
        initPaints();
        measureText();
    }

    private void measureText() {
        textWidth = Utils.calcTextWidth(paint, text);
        textHeight = Utils.calcTextHeight(paint, text);

        // Height is text + 2×padding + the 5dp pointer gap + one icon radius. For example, at
        // density 2 with 16px-tall text: 16 + 28 + 10 + 14 = 68px.
        bubbleHeight = textHeight + (int) (Utils.convertDpToPixel(BUBBLE_PADDING_DP) * 2) + (int) Utils.convertDpToPixel(BUBBLE_GAP_DP) + (int)iconRadius;
        bubbleWidth = textWidth + (int) (Utils.convertDpToPixel(BUBBLE_PADDING_DP) * 2);
        // Width adds a full icon diameter. drawContent trims iconRadius from each side, so
        // bubbleRect ends up textWidth + 2×padding wide.
        bubbleWidth = bubbleWidth + (int)iconRadius * 2;
    }

    private void initPaints() {
        strokeWidth = strokeWidthPx;
        textSize = textSizePx;
        // paint comes from the base class. Its STROKE style applies to both the bubble outline and
        // the text.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(textSize);

        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setStyle(Paint.Style.FILL);
        // The icon circles are filled in the marker's own color.
        bubblePaint.setColor(color);
        bubblePaint.setStrokeWidth(strokeWidth);
    }

    public int getBubbleHeight() {
        return bubbleHeight;
    }

    public String getText() {
        return text;
    }

    @Override
    public void drawContent(Canvas canvas, Transformer transformer) {
        MPPointF point = getLeftPoint();
        // With no anchor, nothing is drawn and bubbleRect and textRect keep their previous values.
        if (point == null) {
            return;
        }

        // 计算气泡箭头起始位置
        MPPointD from = transformer.getPixelForValues(point.x, point.y);
        // 起点位置
        path.reset();
        paint.setStrokeWidth(strokeWidth);

        // The bubble top sits 5dp below the anchor, and the pointer's base spans 6dp either side
        // of the anchor x. bubbleRect is centered on the anchor and inset by iconRadius on each
        // side. Its bottom also drops iconRadius, which leaves a body textHeight + 2×padding tall.
        float bubbleTop = (float) (from.y + Utils.convertDpToPixel(BUBBLE_GAP_DP));
        float fromLeft = (float)(from.x - Utils.convertDpToPixel(BUBBLE_OFFSET_DP));
        float fromRight = (float)(from.x + Utils.convertDpToPixel(BUBBLE_OFFSET_DP));
        // 气泡框
        bubbleRect.set((float)from.x - bubbleWidth / 2 + iconRadius
                , bubbleTop, (float)from.x + bubbleWidth / 2 - iconRadius
                , (float)from.y + bubbleHeight - iconRadius);
        // 气泡边框路径
        path.moveTo(fromRight, bubbleTop);
        // The path runs from the pointer's right base up to the anchor and down to its left base.
        // It then goes around the rectangle: left-top, left-bottom, right-bottom, right-top, and
        // back to the right base.
        path.lineTo((float) from.x, (float) from.y);
        path.lineTo(fromLeft, bubbleTop);
        path.lineTo(bubbleRect.left, bubbleRect.top);
        path.lineTo(bubbleRect.left, bubbleRect.bottom);
        path.lineTo(bubbleRect.right, bubbleRect.bottom);
        path.lineTo(bubbleRect.right, bubbleRect.top);
        path.lineTo(fromRight, bubbleRect.top);
        // Rounds the path corners with a 5px radius. The effect is cleared right after, so the
        // text is drawn without it.
        paint.setPathEffect(new CornerPathEffect(5));
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);

        // A stroke width of 0 draws hairline strokes for the text under the STROKE style.
        paint.setStrokeWidth(0);
        // The text box starts one padding in from the left and sits padding plus 3px above the
        // bubble bottom. Its bottom serves as the drawText baseline, and the whole box is the text
        // hit area in onClick.
        textRect.set(bubbleRect.left + Utils.convertDpToPixel(BUBBLE_PADDING_DP)
                , bubbleRect.bottom - Utils.convertDpToPixel(BUBBLE_PADDING_DP) - 3 - textHeight
                , bubbleRect.left + Utils.convertDpToPixel(BUBBLE_PADDING_DP) + textWidth
                , bubbleRect.bottom - Utils.convertDpToPixel(BUBBLE_PADDING_DP) - 3);
        canvas.drawText(text, textRect.left, textRect.bottom, paint);

        if (isEditEnable()) {
            // Each icon is drawn on a filled circle centered on its bubble corner: move at the
            // bottom-left, delete at the top-right.
            canvas.drawCircle(bubbleRect.left, bubbleRect.bottom, iconRadius, bubblePaint);
            canvas.drawBitmap(moveIcon, bubbleRect.left - iconRadius + 2
                    , bubbleRect.bottom - iconRadius + 2, null);

            canvas.drawCircle(bubbleRect.right, bubbleRect.top, iconRadius, bubblePaint);
            canvas.drawBitmap(deleteIcon, bubbleRect.right - iconRadius + 2
                    , bubbleRect.top - iconRadius + 2, null);
        }
    }

    public int getBubbleWidth() {
        return bubbleWidth;
    }

    private OnClickTextListener clickTextListener;

    public void setOnClickTextListener(OnClickTextListener clickTextListener) {
        this.clickTextListener = clickTextListener;
    }

    public void setText(String text) {
        this.text = text;
        measureText();
    }

    @Override
    public boolean isInBound(float x, float y, Transformer transformer) {
        MPPointF leftPoint = getLeftPoint();
        if (leftPoint == null) {
            return false;
        }

        MPPointD point = transformer.getPixelForValues(leftPoint.x, leftPoint.y);
        // The hit box uses the full bubbleWidth centered on the anchor, with 1px of slack each
        // side, and reaches bubbleHeight down from the anchor. For example, an anchor at x=200
        // with bubbleWidth 100 accepts x from 149 to 251.
        if (point.x - getBubbleWidth() / 2 <= x + 1 && point.x + getBubbleWidth() / 2 >= x - 1 &&
                point.y <= y && point.y + getBubbleHeight() >= y) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isInLeftBound(float x, float y, Transformer transformer) {
        // Both end checks reuse the whole-bubble test, since only the left point is used.
        return isInBound(x, y, transformer);
    }

    @Override
    public boolean isInRightBound(float x, float y, Transformer transformer) {
        return isInBound(x, y, transformer);
    }

    @Override
    public boolean onClick(float x, float y, Transformer transformer) {
        if (getLeftPoint() == null) {
            return false;
        }

        if (isEditEnable()) {
            // touchPoint and edgePoint are base-class scratch points, overwritten on each click.
            touchPoint.x = x;
            touchPoint.y = y;

            edgePoint.x = bubbleRect.right;
            edgePoint.y = bubbleRect.top;
            // The delete circle is tested before the text box. A hit removes this marker from the
            // chart's free-marker list before the listener is told.
            if (PointUtils.isInCircle(touchPoint, edgePoint, iconRadius)) {
                // 删除按钮
                chart.getFreeMarkers().remove(this);
                if (clickTextListener != null) {
                    clickTextListener.onClickDelete(this);
                }
                return false;
            }

            // textRect holds the values from the last drawContent call.
            if (textRect.contains(x, y)) {
                // 点击文字按钮
                if (clickTextListener != null) {
                    clickTextListener.onClickText(text);
                }
                return false;
            }

            // In edit mode, touches outside both the delete circle and the text go to the base
            // handling, as do all touches when editing is off.
            return super.onClick(x, y, transformer);
        } else {
            return super.onClick(x, y, transformer);
        }
    }

    /**
     * onClickText receives the current text. onClickDelete runs after the marker has left the
     * chart's list.
     */
    public interface OnClickTextListener {

        void onClickText(String text);
        void onClickDelete(DrawTextMarker marker);
    }
}
