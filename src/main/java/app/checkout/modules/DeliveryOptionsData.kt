/*
 * Immutable pair of a module list and an initiator ID, compared by value.
 */
package app.checkout.modules

import app.converter.ModuleItem

data class DeliveryOptionsData(val moduleDataList: List<ModuleItem>, val deliveryOptionInitiatorId: Int)
