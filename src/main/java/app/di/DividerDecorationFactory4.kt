/*
 * Creates item decorations for lists: a background decorator built on a context with
 * StringIds.itemBackground, and an accessibility decorator that wraps a given decoration with a
 * per-module strategy.
 */
package app.di

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.resources9.StringIds
import com.evtetra.common.utils.AccesabilityDecorator
import com.evtetra.common.utils.BackgroundItemDecorator
import com.evtetra.common.interfaces.PerModuleDecorationStrategy

abstract class DividerDecorationFactory4 {

    companion object {

        @JvmStatic
        fun createBackgroundDecorator(context: Context): RecyclerView.ItemDecoration {
            return BackgroundItemDecorator.builder(context).setItemBackground(StringIds.itemBackground).build()
        }

        @JvmStatic
        fun createAccessibilityDecorator(decorator: RecyclerView.ItemDecoration, strategy: PerModuleDecorationStrategy): RecyclerView.ItemDecoration {
            return AccesabilityDecorator(decorator, strategy)
        }
    }
}
