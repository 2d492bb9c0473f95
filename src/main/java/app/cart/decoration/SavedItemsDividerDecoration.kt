/*
 * Draws a divider drawable at the bottom of a saved-items row, but only when the row passes
 * hasViewType for one string id and isNextOfType for another.
 */
package app.cart.decoration

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decorations.DrawableDecor
import app.resources4.DrawableIds
import app.resources4.StringIds
import androidx.appcompat.content.res.AppCompatResources

class SavedItemsDividerDecoration(context: Context) : DrawableDecor(
        AppCompatResources.getDrawable(context, DrawableIds.divider)!!,
        DrawableDecor.Placement2.BOTTOM) {

    override fun isDecorated(parent: RecyclerView, child: View): Boolean {
        val position: Int = parent.getChildAdapterPosition(child)
        // Children without an adapter position, or a list without an adapter, are never decorated.
        return if (position == RecyclerView.NO_POSITION) {
            false
        } else {
            parent.adapter?.let { adapter ->
                hasViewType(adapter, position, StringIds.dividedViewType) && isNextOfType(adapter, position, StringIds.followingViewType)
            } ?: false
        }
    }
}
