/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from the project's callers. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.components.YAxis.AxisDependency;

/** Makes the drawing (free marker) that a touch in drawing mode puts on the chart. */
public interface ITouchToBeMarker {
    IFreeMarker getMarker();

    AxisDependency getAxisDependency();
}
