/*
 * Sealed promo error that passes null to ApiException; its only subtype carries an amount.
 */
package promo.error

import exceptions.ApiException

sealed class PromoError : ApiException(null) {
    data class AmountPromoError(val amount: Double) : PromoError()
}
