/*
 * Decides, for each RecyclerView child, whether the top divider drawable handled by DrawableDecor
 * is drawn. It checks the child's adapter item and the item before it with the inherited
 * hasViewType, matching against StringIds.topDividerItem.
 */
package app.context

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decorations.DrawableDecor
import app.decorations.DrawableDecor.Placement2
import app.resources4.DrawableIds
import app.resources4.StringIds
import androidx.appcompat.content.res.AppCompatResources

/**
 * checkNotNull throws IllegalStateException at construction if the divider drawable cannot be
 * loaded.
 */
class TopDividerDecoration(context: Context) : DrawableDecor(
    checkNotNull(AppCompatResources.getDrawable(context, DrawableIds.dividerTop)),
    Placement2.TOP
) {

    private fun shouldDrawTopDivider(adapter: RecyclerView.Adapter<*>, position: Int): Boolean =
        hasViewType(adapter, position, StringIds.topDividerItem)

    override fun isDecorated(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        //don't draw if position isn't found
        if (position == -1 || parent.adapter == null) return false

        val adapter = parent.adapter!!
        val shouldDrawOnCurrentPosition = shouldDrawTopDivider(adapter, position)
        // Position 0 has no earlier item, so only its own view type counts.
        val shouldDrawOnPreviousPosition =
            position > 0 && shouldDrawTopDivider(adapter, position - 1)

        // Either item is enough. If item 3 matches and item 4 does not, item 4 still gets a top
        // divider because of item 3.
        return shouldDrawOnCurrentPosition || shouldDrawOnPreviousPosition
    }
}
