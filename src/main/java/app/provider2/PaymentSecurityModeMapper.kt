/*
 * ADYEN maps to ENCRYPT; every other provider maps to TOKENIZE.
 */
package app.provider2

import app.checkout10.PaymentProvider

class PaymentSecurityModeMapper {
    fun toSecurityMode(addCreditCardProviderType: PaymentProvider): PaymentSecurityMode =
        if (PaymentProvider.ADYEN == addCreditCardProviderType) PaymentSecurityMode.ENCRYPT else PaymentSecurityMode.TOKENIZE
}
