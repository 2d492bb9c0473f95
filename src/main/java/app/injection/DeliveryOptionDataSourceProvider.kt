/*
 * Declares two ways to get DeliveryOptionsData: from a Resource wrapping DeliveryOptionBO items,
 * or by restoring from saved ModuleItem entries.
 */
package app.injection

import app.checkout.modules.DeliveryOptionsData
import app.converter.ModuleItem
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import resource.Resource

interface DeliveryOptionDataSourceProvider {
    fun buildDeliveryOptions(deliveryOptions: Resource<List<DeliveryOptionBO>>): DeliveryOptionsData
    fun restoreFromModules(moduleItems: List<ModuleItem>): DeliveryOptionsData
}
