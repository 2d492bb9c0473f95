/*
 * Parcelable module item for a sold-out reservation row, carrying the exception and a
 * saved-out-of-stock identifier.
 */
package app.factory.mediator

import app.converter.ModuleItem
import com.evtetra.models.bo.checkout.OmsItemReservationExceptionBo
import kotlinx.parcelize.Parcelize

@Parcelize
data class OmsItemReservationSoldOutModuleData(val exception: OmsItemReservationExceptionBo, val savedOutOfStockItemsIdentifier: Int) : ModuleItem() {

    init {
        moduleType = "OMS_ITEM_RESERVATION_SOLD_OUT_MODULE_IDENTIFIER"

        // The id uses only the exception's hash code, so two items that differ only in
        // savedOutOfStockItemsIdentifier share an id.
        moduleId = "OMS_ITEM_RESERVATION_SOLD_OUT_MODULE_IDENTIFIER" + exception.hashCode()
    }

    companion object

}
