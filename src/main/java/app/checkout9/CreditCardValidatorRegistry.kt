/*
 * Looks up a payment strategy by its integer type, and falls back to the shared unknown validator
 * when the map has no entry for that type.
 */
package app.checkout9

import payment.cards.PaymentConfig
import domain.PaymentStrategy

class CreditCardValidatorRegistry(
    private val creditCardValidatorsMap: Map<Int, PaymentStrategy>,
    private val unknownValidator: PaymentConfig) {

    fun getValidator(validatorType: Int): PaymentStrategy {
        return creditCardValidatorsMap[validatorType] ?: unknownValidator
    }
}
