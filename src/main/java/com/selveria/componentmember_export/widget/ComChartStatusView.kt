/*
 * Shows a status overlay for a chart in one of three states (loading, a refresh prompt or no
 * data), or hides it entirely. Each show method makes the view visible and sets all three child
 * indicators, so only one of them shows whatever state came before. The refresh button switches to
 * loading before running the caller's callback, leaving the callback's outcome to choose the next
 * state.
 */
package com.selveria.componentmember_export.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.componentmember_export.R

class ComChartStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val noDataView: TextView
    private val refreshButton: TextView
    private val connectingGroup: Group
    private val refreshGroup: Group

    init {
        // Attaching to this view means the findViewById lookups below search the inflated
        // children; the non-null vals must be assigned within this init.
        LayoutInflater.from(context).inflate(
            R.layout.member_export_view_chart_status_view,
            this,
            true
        )
        noDataView = findViewById(R.id.tv_no_data)
        refreshButton = findViewById(R.id.btn_refresh)
        connectingGroup = findViewById(R.id.gp_connecting)
        refreshGroup = findViewById(R.id.gp_refresh)
    }

    fun hide() {
        // Hides only the container and leaves the child indicators as they are; the next show call
        // resets them.
        setVisibleOrGone(false)
    }

    fun setOnRefreshClickListener(click: () -> Unit) {
        // showLoading runs before the callback, so the loading state appears before any work the
        // callback starts.
        refreshButton.setThrottledClickListener {
            showLoading()
            click.invoke()
        }
    }

    fun showLoading() {
        setVisibleOrGone(true)
        noDataView.setVisibleOrGone(false)
        connectingGroup.setVisibleOrGone(true)
        refreshGroup.setVisibleOrGone(false)
    }

    fun showRefresh() {
        setVisibleOrGone(true)
        noDataView.setVisibleOrGone(false)
        connectingGroup.setVisibleOrGone(false)
        refreshGroup.setVisibleOrGone(true)
    }

    fun showNoData() {
        setVisibleOrGone(true)
        noDataView.setVisibleOrGone(true)
        connectingGroup.setVisibleOrGone(false)
        refreshGroup.setVisibleOrGone(false)
    }

}
