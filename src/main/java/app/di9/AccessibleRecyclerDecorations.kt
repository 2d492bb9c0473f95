/*
 * Builds RecyclerView item decorations for the review list: a background decoration from review
 * resources, plus AccesabilityDecorator wrappers that pair a decoration with a per-module
 * strategy. The divider method combines both steps in one call. It builds a DividerItemDecoration
 * and wraps it.
 */
package app.di9

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.decorations.OrderReviewDecorationStrategy
import app.resources4.BoolIds
import app.resources4.DimenIds
import app.resources4.DrawableIds
import com.evtetra.common.utils.AccesabilityDecorator
import com.evtetra.common.utils.BackgroundItemDecorator
import com.evtetra.common.utils.DividerItemDecoration
import com.evtetra.common.interfaces.PerModuleDecorationStrategy

abstract class AccessibleRecyclerDecorations {
    companion object {
        /**
         * The builder sets only the item background from BoolIds.reviewBackground and a bottom
         * shadow drawable before build.
         */
        @JvmStatic
        fun createBackgroundDecoration(context: Context): RecyclerView.ItemDecoration =
            BackgroundItemDecorator.builder(context)
                .setItemBackground(BoolIds.reviewBackground)
                .setBottomShadowDrawable(DrawableIds.reviewItemDrawable)
                .build()

        @JvmStatic
        fun createAccessibleDecoration(
            decorator: RecyclerView.ItemDecoration,
            strategy: PerModuleDecorationStrategy
        ): RecyclerView.ItemDecoration {
            // Wraps any decoration the caller gives it, such as the background one above, together
            // with the strategy.
            return AccesabilityDecorator(decorator, strategy)
        }

        /**
         * The divider height comes from DimenIds.reviewDividerHeight, and setIncludeDividerInEnd
         * is enabled before the result is wrapped with the strategy.
         */
        @JvmStatic
        fun createAccessibleDividerDecoration(
            context: Context,
            strategy: OrderReviewDecorationStrategy
        ): RecyclerView.ItemDecoration =
            AccesabilityDecorator(
                DividerItemDecoration.builder(context)
                    .setPixelOffset(DimenIds.reviewDividerHeight)
                    .setIncludeDividerInEnd(true)
                    .build(),
                strategy)
    }
}
