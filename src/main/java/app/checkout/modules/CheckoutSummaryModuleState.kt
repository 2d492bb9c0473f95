package app.checkout.modules

import app.converter.ModuleItem

/**
 * The modules CheckoutSummaryBuilder3 built, in the order they were added; the list is the
 * builder's own, not a copy.
 */
class CheckoutSummaryModuleState(private val modules: List<ModuleItem>) {

    fun getModules(): List<ModuleItem> = modules
}
