/*
 * Wraps a restored module list and finds its submit button in it.
 */
package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules.CheckoutSubmitButtonItem

class RestoredModuleState(private val moduleDataList: List<ModuleItem>) {

    fun getModules() = moduleDataList

    /**
     * Returns the first CheckoutSubmitButtonItem; if there is none, it throws
     * IllegalArgumentException naming the list and the expected type.
     */
    fun findSubmitButton() = moduleDataList.filterIsInstance<CheckoutSubmitButtonItem>().firstOrNull() ?: throw IllegalArgumentException("Data source list $moduleDataList must contains item with type ${CheckoutSubmitButtonItem::class.java.canonicalName} to restore state.")

}
