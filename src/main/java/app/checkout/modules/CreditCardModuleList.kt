package app.checkout.modules

import app.converter.ModuleItem

/**
 * Holds the credit card module list as given, with no copy.
 */
class CreditCardModuleList(private val moduleDatas: List<ModuleItem>) {

    fun getModules(): List<ModuleItem> {
        return moduleDatas
    }

    /** The same list, as the installments mediator reads it. */
    val modules: List<ModuleItem>
        @JvmName("modules") get() = moduleDatas
}
