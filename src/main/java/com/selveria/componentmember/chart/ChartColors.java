package com.selveria.componentmember.chart;

import com.selveria.basic.util.ResUtils;

import java.util.List;

public final class ChartColors {

    /**
     * Appends whatever ResUtils.getColor returns for the id colorRes. colors is a raw list, so the
     * element type is unchecked.
     */
    public static void addColor(int colorRes, List colors) {
        colors.add(ResUtils.getColor(colorRes));
    }

}
