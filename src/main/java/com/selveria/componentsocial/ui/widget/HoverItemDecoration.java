/*
 * Draws grouped section headers for a RecyclerView, taking each item's group label from
 * BindItemTextCallback. getItemOffsets reserves headerHeight above each group's first item, onDraw
 * fills that space with a background band and the label, and onDrawOver paints a sticky header for
 * the first visible child's group. All three consult isGroupStart, which compares a position's
 * label with the one before it.
 */
package com.selveria.componentsocial.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.R;
import com.selveria.basic.expand.ViewHelperKt;
import com.selveria.basic.util.ResUtils;

public class HoverItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    /**
     * Display width read once in the constructor; header and divider bands span this width, not
     * the RecyclerView's own width.
     */
    private int screenWidth;
    private Paint headerPaint;
    private Paint dividerPaint;
    private Paint textPaint;
    private int headerHeight;
    private int textPaddingLeft;
    private int dividerHeight;
    private int backgroundColor = ResUtils.getColor(R.color.global_bg_color);
    private int textColor = ResUtils.getColor(R.color.main_text_color);
    private Rect textBounds = new Rect();
    private BindItemTextCallback callback;

    public interface BindItemTextCallback {
        String getItemText(int position);
    }

    public HoverItemDecoration(Context context, BindItemTextCallback callback) {
        this.context = context;
        this.callback = callback;
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerPaint.setColor(backgroundColor);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(backgroundColor);
        headerHeight = dpToPx(30);
        textPaddingLeft = dpToPx(15);
        dividerHeight = dpToPx(0);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(spToPx(12));
        textPaint.setTypeface(ViewHelperKt.getTypefaceCache());
    }

    /**
     * The float result is truncated, e.g. 15dp at density 2.625 gives 39.375, stored as 39.
     */
    protected int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Items whose label is empty get no offset at all, so they sit directly under the previous
        // item.
        int adapterPosition = parent.getChildAdapterPosition(view);
        String text = callback.getItemText(adapterPosition);
        if (!TextUtils.isEmpty(text)) {
            if (isGroupStart(adapterPosition)) {
                outRect.top = headerHeight;
            } else {
                outRect.top = dividerHeight;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = 0;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            // The header band is the headerHeight strip just above the child, the space
            // getItemOffsets reserved for group starts.
            int top = view.getTop() - headerHeight;
            int bottom = view.getTop();
            int adapterPosition = parent.getChildAdapterPosition(view);
            String text = callback.getItemText(adapterPosition);
            if (!TextUtils.isEmpty(text)) {
                if (isGroupStart(adapterPosition)) {
                    c.drawRect(left, top, screenWidth, bottom, headerPaint);
                    drawHeaderText(c, top, bottom, text);
                } else {
                    c.drawRect(left, view.getTop() - dividerHeight, screenWidth, view.getTop(), dividerPaint);
                }
            }
        }
    }

    private void drawHeaderText(Canvas c, int top, int bottom, String text) {
        textBounds.left = textPaddingLeft;
        textBounds.top = top;
        textBounds.right = text.length();
        textBounds.bottom = bottom;
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centers the text vertically: with top 0, bottom 90, font top -40 and bottom 10, baseline
        // is (90+0-10+40)/2 = 60, so glyphs span 20 to 70 around the band's midpoint 45.
        int baseline = (textBounds.bottom + textBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        c.drawText(text, textBounds.left, baseline, textPaint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Sticky header for the group of the first visible child, drawn over the items after they
        // are drawn.
        if (parent.getChildCount() > 0) {
            View view = parent.getChildAt(0);
            int adapterPosition = parent.getChildAdapterPosition(view);
            int top = 0;
            String text = callback.getItemText(adapterPosition);
            if (!TextUtils.isEmpty(text)) {
                // If the next position starts a group and the first child's bottom is within
                // headerHeight of the top, the header's bottom follows that child's bottom so it
                // is pushed up; e.g. headerHeight 90 and bottom 60 draws it from -30 to 60.
                if (view.getBottom() <= headerHeight && isGroupStart(adapterPosition + 1)) {
                    c.drawRect(0, top, screenWidth, view.getBottom(), dividerPaint);
                    drawHeaderText(c, view.getBottom() - headerHeight, view.getBottom(), text);
                } else {
                    // Otherwise the header stays fixed in the top headerHeight strip.
                    c.drawRect(0, top, screenWidth, headerHeight, dividerPaint);
                    drawHeaderText(c, 0, headerHeight, text);
                }
            }
        }
    }

    private boolean isGroupStart(int position) {
        // Position 0 always starts a group, which also keeps position - 1 from going negative
        // below.
        if (position == 0) {
            return true;
        }
        String preText = callback.getItemText(position - 1);
        String currentText = callback.getItemText(position);
        // A new group needs a label different from the previous one and not empty.
        return !preText.equals(currentText) && !TextUtils.isEmpty(currentText);
    }
}
