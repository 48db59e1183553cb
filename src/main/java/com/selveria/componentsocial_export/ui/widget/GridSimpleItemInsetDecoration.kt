/*
 * Gives grid items spacing offsets based on their column index, spreading each horizontal gap
 * across the cells of a row so that every cell gives up the same width. With includeEdge, the
 * outer edges and the top of the first row also get spacing.
 */
package com.selveria.componentsocial_export.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSimpleItemInsetDecoration @JvmOverloads constructor(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean = false,
    private val edgeOffset: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) {
            return
        }
        // Example with 2 spans, spacing 20 and no edge: column 0 gets left 0 and right 10, and
        // column 1 gets left 10 and right 0, leaving a gap of 20 between them.
        val column = position % spanCount
        if (includeEdge) {
            // left
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount

            // right
            outRect.right = (column + 1) * horizontalSpacing / spanCount

            // top
            if (position < spanCount) {
                outRect.top = verticalSpacing
            }

            // bottom
            outRect.bottom = verticalSpacing
        } else {
            // left
            outRect.left = column * horizontalSpacing / spanCount

            // right
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount

            // bottom
            outRect.bottom = verticalSpacing
        }
    }
}
