package app.moduleinfo

import app.layout.ModuleCallbacks
import app.module.ModuleView

/**
 * The module adapter's stable item ids: the id a module's [ModuleCallbacks] extension gives for
 * the position, or the position itself when the module has none bound.
 */
class ItemIds private constructor() {
    companion object {
        fun resolve(module: ModuleView<*>, position: Int): Long =
            module.extensions.getOrDefault(ModuleCallbacks::class.java, ModuleCallbacks.DEFAULT).getItemId(position)
    }
}
