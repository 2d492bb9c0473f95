/*
 * Pairs a non-null encrypted payment method data string with its PaymentMethod.
 */
package payment.creditcard

import payment.PaymentMethod

data class EncryptedCreditCardBO(
  val encryptedPaymentMethodData: String,
  val paymentMethodBO: PaymentMethod
)
