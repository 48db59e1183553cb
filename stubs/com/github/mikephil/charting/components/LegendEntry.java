/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.ColorTemplate;

/** One legend item: a form in a colour and a label. */
public class LegendEntry {
    public String label;
    public Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    public float formSize = Float.NaN;
    public int formColor = ColorTemplate.COLOR_NONE;
    /** Whether the label is drawn in the form's colour. */
    public boolean labelInFormColor = false;

    public LegendEntry() {
    }

    public LegendEntry(String label, Legend.LegendForm form, float formSize, int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formColor = formColor;
    }
}
