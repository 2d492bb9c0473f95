/*
 * Unchecked data-class error that wraps an inventory reservation exceptions object under the fixed
 * message INVENTORY_RESERVATION_REQUIRED; equality compares only that wrapped object. The Factory
 * companion holds a private instance built from an empty list.
 */
package checkout.errors2

import com.evtetra.models.bo.checkout.OmsInventoryReservationExceptionsBo

data class OmsInventoryReservationException(val error: OmsInventoryReservationExceptionsBo) :
    RuntimeException("INVENTORY_RESERVATION_REQUIRED") {
    companion object Factory {

        private val EMPTY_INSTANCE = OmsInventoryReservationException(
                error = OmsInventoryReservationExceptionsBo(emptyList())
        )
    }
}
