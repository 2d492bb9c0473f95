package app.bririvia

import app.checkout.modules.ScreenModules
import app.converter.ModuleItem

/**
 * Gives the modules of a checkout form screen: a fresh set, or the set restored from saved state.
 */
interface ScreenModulesProvider {
    fun create(): ScreenModules

    fun restore(restoredModules: List<ModuleItem>): ScreenModules
}
