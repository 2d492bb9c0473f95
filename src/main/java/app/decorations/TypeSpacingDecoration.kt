/*
 * Draws the spacing drawable above each row whose own view type is in typesWithSpacing. Unlike
 * ItemAfterTypeDecoration, it does not look at the previous row.
 */
package app.decorations

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources4.DrawableIds
import app.resources4.StringIds
import androidx.appcompat.content.res.AppCompatResources as DrawableResources

class TypeSpacingDecoration(context: Context) : DrawableDecor(
    DrawableResources.getDrawable(context, DrawableIds.typeSpacingDivider)!!,
    DrawableDecor.Placement2.TOP
) {

    companion object {
        /**
         * Add a view type here to give its rows the top spacer. Membership is tested with
         * hasViewTypeIn.
         */
        private val typesWithSpacing = listOf(
            StringIds.spacedItemType
        )
        const val spacing = 8
    }

    override fun isDecorated(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        if (position != RecyclerView.NO_POSITION) {
            val adapter = parent.adapter

            // A missing adapter counts as no match.
            if (adapter != null && hasViewTypeIn(adapter, position, typesWithSpacing)) {
                return true
            }
        }
        return false
    }
}
