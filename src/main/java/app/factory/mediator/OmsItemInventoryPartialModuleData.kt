/*
 * Parcelable module item that wraps one reservation exception for the partial-inventory row.
 */
package app.factory.mediator

import app.converter.ModuleItem
import com.evtetra.models.bo.checkout.OmsItemReservationExceptionBo
import kotlinx.parcelize.Parcelize

@Parcelize
data class OmsItemInventoryPartialModuleData(val exception: OmsItemReservationExceptionBo) : ModuleItem() {

    init {
        moduleType = "OMS_ITEM_INVENTORY_PARTIAL_MODULE_IDENTIFIER"

        // The id joins the type string with the exception's hash code, so exceptions with equal
        // hash codes give equal ids.
        moduleId = "OMS_ITEM_INVENTORY_PARTIAL_MODULE_IDENTIFIER" + exception.hashCode()
    }

    companion object

}
