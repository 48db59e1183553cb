/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** Builds the legend entries from the data sets and draws them. */
public class LegendRenderer extends Renderer {

    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected Legend mLegend;

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        this.mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }

    public Paint getFormPaint() {
        return mLegendFormPaint;
    }

    /**
     * One entry per data set (label and first colour; a bar set's special legend colours come
     * first), one per slice for a pie set.
     */
    public void computeLegend(ChartData<?> data) {
        // Unlike MPAndroidChart, this stub makes one entry per ordinary set, using only its first
        // colour. The library gives a set one entry per colour, with the label on the last one. It
        // gives a stacked bar set one entry per stack label and closes a pie set with an entry
        // carrying the set's own label. It also leaves the entries alone when the legend is
        // custom, whereas this stub always replaces them.
        List<LegendEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            if (set == null) {
                continue;
            }
            if (set instanceof PieDataSet) {
                PieDataSet pie = (PieDataSet) set;
                for (int j = 0; j < pie.getEntryCount(); j++) {
                    PieEntry e = pie.getEntryForIndex(j);
                    LegendEntry entry = new LegendEntry(e.getLabel(), set.getForm(), set.getFormSize(), pie.getColor(j));
                    entry.labelInFormColor = set.isAutoLabelColor();
                    entries.add(entry);
                }
                continue;
            }
            int color = set.getColors().isEmpty() ? 0 : set.getColor(0);
            if (set instanceof BarDataSet && ((BarDataSet) set).getSpecialLegendColors() != null
                    && !((BarDataSet) set).getSpecialLegendColors().isEmpty()) {
                color = ((BarDataSet) set).getSpecialLegendColors().get(0);
            }
            LegendEntry entry = new LegendEntry(set.getLabel(), set.getForm(), set.getFormSize(), color);
            entry.labelInFormColor = set.isAutoLabelColor();
            entries.add(entry);
        }
        mLegend.setEntries(entries);
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegend.calculateDimensions(mLegendLabelPaint);
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled()) {
            return;
        }
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        LegendEntry[] entries = mLegend.getEntries();
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float xSpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float ySpace = Utils.convertDpToPixel(mLegend.getYEntrySpace());
        float lineHeight = Math.max(Utils.getLineHeight(mLegendLabelPaint), formSize);
        float chartWidth = mViewPortHandler.getChartWidth();
        float chartHeight = mViewPortHandler.getChartHeight();

        // Unlike the library, this stub never wraps entries onto further lines and ignores the
        // legend's text direction and draw-inside setting. It places the whole block from
        // mNeededWidth and mNeededHeight and the alignments alone.
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (chartWidth - mLegend.mNeededWidth) / 2f;
                break;
            case RIGHT:
                x = chartWidth - mLegend.mNeededWidth - mLegend.getXOffset();
                break;
            default:
                x = mLegend.getXOffset();
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = mLegend.getYOffset();
                break;
            case CENTER:
                y = (chartHeight - mLegend.mNeededHeight) / 2f;
                break;
            default:
                y = chartHeight - mLegend.mNeededHeight - mLegend.getYOffset();
        }
        float startX = x;
        for (LegendEntry e : entries) {
            float centerY = y + lineHeight / 2f;
            Legend.LegendForm form = e.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : e.form;
            if (form != Legend.LegendForm.NONE) {
                // Every entry is drawn at the legend-wide form size here. The library uses an
                // entry's own form size when it has one and falls back to the legend's only when
                // that is NaN.
                drawForm(c, x, centerY, formSize, form, e.formColor);
                x += formSize + formToText;
            }
            if (e.label != null) {
                mLegendLabelPaint.setColor(e.labelInFormColor ? e.formColor : mLegend.getTextColor());
                c.drawText(e.label, x, centerY + Utils.calcTextHeight(mLegendLabelPaint, "A") / 2f, mLegendLabelPaint);
                x += Utils.calcTextWidth(mLegendLabelPaint, e.label);
            }
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
                x += xSpace;
            } else {
                x = startX;
                y += lineHeight + ySpace;
            }
        }
    }

    protected void drawForm(Canvas c, float x, float centerY, float size, Legend.LegendForm form, int color) {
        mLegendFormPaint.setColor(color);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
        float half = size / 2f;
        switch (form) {
            case EMPTY:
                break;
            case CIRCLE:
                c.drawCircle(x + half, centerY, half, mLegendFormPaint);
                break;
            case LINE:
                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                mLegendFormPaint.setStrokeWidth(Utils.convertDpToPixel(mLegend.getFormLineWidth()));
                c.drawLine(x, centerY, x + size, centerY, mLegendFormPaint);
                break;
            case SQUARE_HOLO:
                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                mLegendFormPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                c.drawRect(x, centerY - half, x + size, centerY + half, mLegendFormPaint);
                break;
            case TRIANGLE:
                Path path = new Path();
                path.moveTo(x + half, centerY - half);
                path.lineTo(x + size, centerY + half);
                path.lineTo(x, centerY + half);
                path.close();
                c.drawPath(path, mLegendFormPaint);
                break;
            default:
                c.drawRect(x, centerY - half, x + size, centerY + half, mLegendFormPaint);
        }
    }
}
