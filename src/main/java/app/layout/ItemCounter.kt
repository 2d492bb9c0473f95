package app.layout

import app.module.ModuleView

/**
 * Counts the items a module shows in a list.
 */
class ItemCounter private constructor() {

    companion object {

        /**
         * The size its [ItemCountProvider] extension gives, or a single item when it has none.
         */
        fun count(module: ModuleView<*>): Int {
            return module.extensions.getOrDefault(ItemCountProvider::class.java, SINGLE_ITEM).size()
        }

        private val SINGLE_ITEM = ItemCountProvider { 1 }
    }
}
