/*
 * Provides two item-decoration factories for injection: one makes a background decorator from
 * StringIds.itemBackground, and the other wraps any decoration, such as that one, with a
 * per-module strategy.
 */
package app.di

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.resources9.StringIds
import com.evtetra.common.utils.AccesabilityDecorator
import com.evtetra.common.utils.BackgroundItemDecorator
import com.evtetra.common.interfaces.PerModuleDecorationStrategy

abstract class BackgroundDecorationFactory2 {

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
