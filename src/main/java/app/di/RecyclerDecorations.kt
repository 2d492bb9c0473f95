/*
 * Builds item decorations for recycler views. One draws a card-border-colour background, and the
 * other wraps any given decoration together with a per-module strategy, so the two can be chained.
 */
package app.di

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.R
import com.evtetra.common.interfaces.PerModuleDecorationStrategy
import com.evtetra.common.utils.AccesabilityDecorator
import com.evtetra.common.utils.BackgroundItemDecorator

/**
 * Provides the item decorations used by recycler views.
 */
abstract class RecyclerDecorations {

    /**
     * The functions sit in the companion of an abstract class, so they can be called without
     * creating an instance.
     */
    companion object {
        @JvmStatic
        fun createBackgroundDecorator(context: Context): RecyclerView.ItemDecoration =
            BackgroundItemDecorator
                .builder(context)
                .setItemBackground(R.color.card_border_color)
                .build()

        /**
         * The wrapped decoration is passed in, so a caller can pass the output of
         * createBackgroundDecorator here to layer accessibility handling over the background.
         */
        @JvmStatic
        fun createAccessibilityDecorator(
            decorator: RecyclerView.ItemDecoration,
            strategy: PerModuleDecorationStrategy
        ): RecyclerView.ItemDecoration =
            AccesabilityDecorator(decorator, strategy)
    }
}
