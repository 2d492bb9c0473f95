/*
 * Builds two list decorations from shared resource ids: a background decoration and a divider
 * decoration.
 */
package app.di9

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.resources4.BoolIds
import app.resources4.DrawableIds
import com.evtetra.common.utils.BackgroundItemDecorator
import com.evtetra.common.utils.DividerItemDecoration

abstract class RecyclerDecorations {
    companion object {
        /**
         * Sets the item background and the RecyclerView background from two separate BoolIds.
         */
        @JvmStatic
        fun createBackgroundDecoration(context: Context): RecyclerView.ItemDecoration =
            BackgroundItemDecorator.builder(context)
                .setItemBackground(BoolIds.listBackground)
                .setRecyclerBackground(BoolIds.listMarginBackground)
                .build()

        /**
         * The divider drawable is DrawableIds.listDivider, with both the top and end dividers
         * turned off.
         */
        @JvmStatic
        fun createDividerDecoration(context: Context): RecyclerView.ItemDecoration =
            DividerItemDecoration.builder(context)
                .setDrawableRes(DrawableIds.listDivider)
                .setIncludeDividerInTop(false)
                .setIncludeDividerInEnd(false)
                .build()
    }
}
