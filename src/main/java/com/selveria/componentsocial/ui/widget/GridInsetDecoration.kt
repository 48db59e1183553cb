/*
 * Sets item offsets for a grid fed by FeedAdapter, giving feed items column-based side gaps and a
 * bottom gap. Header rows and any other adapter get no offsets.
 */
package com.selveria.componentsocial.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selveria.componentsocial.ui.adapter.FeedAdapter

class GridInsetDecoration(
    private val spanCount: Int,
    private val sideSpacing: Int,
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        try {
            if (parent.adapter == null || parent.adapter !is FeedAdapter) return
            if ((parent.adapter as? FeedAdapter)?.data.isNullOrEmpty()) return

            // Subtracting the header count makes the first feed item position 0; headers come out
            // negative and are skipped.
            val position =
                parent.getChildAdapterPosition(view) - (parent.adapter as FeedAdapter).headerLayoutCount

            if (position < 0 || position >= (parent.adapter as FeedAdapter).data.size) {
                return
            }
            val column = position % spanCount

            // With spanCount 2 and horizontalSpacing 12, column 0 gets right 12 - 6 = 6 and column
            // 1 gets left 12 - 6 = 6, for a 12 gap between them and sideSpacing on the outer
            // edges.
            if (column == 0) {
                outRect.left = sideSpacing
                outRect.right = horizontalSpacing - ((column + 1) * horizontalSpacing / spanCount)
            } else {
                outRect.left = horizontalSpacing - (column * horizontalSpacing / spanCount)
                outRect.right = sideSpacing
            }


            outRect.bottom = verticalSpacing
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
