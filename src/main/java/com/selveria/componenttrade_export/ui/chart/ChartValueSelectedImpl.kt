/*
 * Single-method callback that receives a ConstraintLayout container.
 */
package com.selveria.componenttrade_export.ui.chart

import androidx.constraintlayout.widget.ConstraintLayout

interface ChartValueSelectedImpl {
    fun onValueSelected(llContainer: ConstraintLayout)
}
