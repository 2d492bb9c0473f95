package payment.cards

import domain.PaymentStrategy

/**
 * The rule for numbers of no card type the app takes: such a number is never valid.
 */
class PaymentConfig : PaymentStrategy {

    override fun isValid(number: String): Boolean = false
}
