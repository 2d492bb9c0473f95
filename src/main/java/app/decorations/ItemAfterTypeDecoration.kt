/*
 * Draws a divider above any row whose previous row has the preceding item view type. isDecorated
 * turns the child view into an adapter position and passes it to isPrecededByType, which checks
 * the row before it with hasViewType.
 */
package app.decorations

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources4.StringIds
import app.resources4.DrawableIds
import androidx.appcompat.content.res.AppCompatResources as DrawableResources

class ItemAfterTypeDecoration(context: Context) : DrawableDecor(
    DrawableResources.getDrawable(context, DrawableIds.itemAfterTypeDivider)!!,
    DrawableDecor.Placement2.TOP
) {

    private fun isPrecededByType(adapter: RecyclerView.Adapter<*>, position: Int): Boolean {
        // For example, position 3 checks row 2 and position 0 gives -1.
        val previousViewTypePosition = position - 1

        // The first row has no row before it, so it never gets the divider.
        return if (previousViewTypePosition >= 0) {
            hasViewType(adapter, previousViewTypePosition, StringIds.precedingItemType)
        } else {
            false
        }
    }

    override fun isDecorated(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        // A child that is being removed or is not yet bound has no adapter position and is never
        // decorated.
        if (position != RecyclerView.NO_POSITION) {
            val adapter = parent.adapter

            if (adapter != null && isPrecededByType(adapter, position)) {
                return true
            }
        }
        return false
    }
}
