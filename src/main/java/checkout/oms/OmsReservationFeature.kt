/*
 * Exposes one check of whether OMS reservation is enabled.
 */
package checkout.oms

interface OmsReservationFeature {
    fun isEnabled(): Boolean
}
