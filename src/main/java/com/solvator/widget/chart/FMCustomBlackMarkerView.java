/*
 * A chart marker that inflates a layout holding the arrowed text bubble and fills it from a
 * listener each time a value is highlighted. The owning chart and the highlight's x are passed to
 * the bubble so that its arrow can be aimed at the value.
 */
package com.solvator.widget.chart;

import android.content.Context;

import com.solvator.widget.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Custom implementation of the MarkerView
 *
 */
public class FMCustomBlackMarkerView extends MarkerView {

    private FMCustomBlackMarkerTextView contentView;

    private OnSetTextListener textListener;

    public FMCustomBlackMarkerView(Context context) {
        super(context, R.layout.markerview_fm_custom_black);
        contentView = findViewById(R.id.content_textV);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point and raises it by its full height plus 20
        // px, so the arrow tip sits above the value.
        return new MPPointF(-(getWidth() / 2), -getHeight() - 20);
    }

    public OnSetTextListener getTextListener() {
        return textListener;
    }

    public void setArrowVisible(boolean visible){
        contentView.setShowArrow(visible);
    }

    public void setTextListener(OnSetTextListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Without a listener the text is left as it was. The super call comes last so the marker
        // is sized from the new text.
        if(contentView != null && textListener != null){
            contentView.setText(textListener.onSetText(e, highlight));
            contentView.setChart(getChartView());
            contentView.setMarkerX((int) highlight.getDrawX());
            contentView.invalidate();
        }
        super.refreshContent(e, highlight);
    }

    public interface OnSetTextListener {
        CharSequence onSetText(Entry e, Highlight highlight);
    }
}
