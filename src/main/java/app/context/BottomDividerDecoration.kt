/*
 * Decides, for each RecyclerView child, whether the bottom divider drawable handled by
 * DrawableDecor is drawn. It checks the child's adapter item and the item after it with the
 * inherited hasViewType, matching against StringIds.bottomDividerItem.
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
class BottomDividerDecoration(context: Context) : DrawableDecor(
    checkNotNull(AppCompatResources.getDrawable(context, DrawableIds.dividerBottom)),
    Placement2.BOTTOM
) {

    private fun shouldDrawBottomDivider(adapter: RecyclerView.Adapter<*>, position: Int): Boolean =
        hasViewType(adapter, position, StringIds.bottomDividerItem)

    override fun isDecorated(parent: RecyclerView, child: View): Boolean {
        // Returns -1 (RecyclerView.NO_POSITION) for a child that is not bound to an adapter item,
        // such as one being removed.
        val position = parent.getChildAdapterPosition(child)
        //don't draw if position isn't found
        if (position == -1 || parent.adapter == null) return false

        val adapter = parent.adapter!!
        val shouldDrawOnCurrentPosition = shouldDrawBottomDivider(adapter, position)
        // This checks position + 1, the item after this child, so the last item always fails here.
        // For example, with itemCount 3 and position 2, the check 2 < 2 is false.
        val shouldDrawOnPreviousPosition =
            position < adapter.itemCount - 1 && shouldDrawBottomDivider(adapter, position + 1)

        // Both items must match. A run of matching items gets a divider on every item except the
        // last one in the run.
        return shouldDrawOnCurrentPosition && shouldDrawOnPreviousPosition
    }
}
