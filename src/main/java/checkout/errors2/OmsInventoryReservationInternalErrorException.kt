/*
 * Unchecked data-class error whose message comes from the caller and is the only value compared in
 * equality.
 */
package checkout.errors2

data class OmsInventoryReservationInternalErrorException(override val message: String) : RuntimeException()
