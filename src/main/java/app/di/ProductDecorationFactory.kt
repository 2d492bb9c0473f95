/*
 * Factory pair for list decorations: a background decorator from a context using
 * StringIds.itemBackground, and an accessibility decorator combining a given decoration with a
 * per-module strategy.
 */
package app.di

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.resources9.StringIds
import com.evtetra.common.utils.AccesabilityDecorator
import com.evtetra.common.utils.BackgroundItemDecorator
import com.evtetra.common.interfaces.PerModuleDecorationStrategy

abstract class ProductDecorationFactory {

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
