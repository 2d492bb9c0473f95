/*
 * Contract for attaching a model item to a module view and returning that view.
 */
package app.module

import android.view.View
import app.converter.ModuleItem

interface ViewBinder<V : ModuleView<out View>, D : ModuleItem> {

    fun bind(data: D, timestamp: Long): V
}
