package app.product.info

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.ListDividerDecoration

/**
 * Extends the default divider, making sure no divider is placed after the last element.
 */
class ItemCountAdjustingLayoutManager(context: Context, orientation: Int) : ListDividerDecoration(context, orientation) {

    /**
     * Counting one child fewer leaves the last item without a divider; with no children this
     * returns minus one.
     */
    override fun getChildCount(parent: RecyclerView): Int {
        return super.getChildCount(parent) - 1
    }
}
