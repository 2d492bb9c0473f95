package app.moduleinfo


/**
 * Called by the module adapter each time it binds a module, with the module list, the bound
 * module's index and whether the list last moved toward its start. No module in this build
 * registers for these notices, so nothing is handed on.
 */
class Dispatcher private constructor() {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun dispatch(modules: List<*>, index: Int, towardStart: Boolean) {
        }
    }
}
