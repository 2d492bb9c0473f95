/*
 * Collects modules in the order they are added; addFormHeader appends a BillingTermsModule, and
 * build wraps the same list in a ModuleList.
 */
package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules2.BillingTermsModule

class ModuleListBuilder {

    private val modules: MutableList<ModuleItem> = ArrayList()

    fun addFormHeader(): ModuleListBuilder {
        modules.add(BillingTermsModule())
        return this
    }

    fun build(): ModuleList {
        return ModuleList(modules)
    }
}
