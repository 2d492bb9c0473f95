/*
 * Declares a single conversion from a PaymentMethod to a possibly null encrypted card.
 */
package app.payment.di2

import payment.PaymentMethod
import payment.creditcard.EncryptedCreditCardBO

interface PaymentMethodConverter {
    fun convert(paymentMethod: PaymentMethod): EncryptedCreditCardBO?
}
