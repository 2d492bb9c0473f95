/*
 * Wraps a list of per-item reservation exceptions, empty by default.
 */
package com.evtetra.models.bo.checkout

data class OmsInventoryReservationExceptionsBo(
    private val exceptions: List<OmsItemReservationExceptionBo> = emptyList()
) {
    companion object {
        private val EMPTY = OmsInventoryReservationExceptionsBo()
    }
}
