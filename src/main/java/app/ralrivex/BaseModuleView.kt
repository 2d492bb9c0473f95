/*
 * Base module view that registers itself as ColumnSpanProvider with its eventDispatcher on
 * construction.
 */
package app.ralrivex

import android.view.View
import app.converter.ModuleItem
import app.layout.ColumnSpanProvider
import app.module.BaseModelView

abstract class BaseModuleView<T : View, M : ModuleItem> : BaseModelView<T, M>(), ColumnSpanProvider {

    init {
        eventDispatcher.bind(ColumnSpanProvider::class.java, this)
    }

    /**
     * Default of one column; subclasses may override it.
     */
    override fun getColumnSpan(): Int {
        return 1
    }
}
