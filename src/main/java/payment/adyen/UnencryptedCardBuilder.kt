/*
 * Copies card number, CVC, holder name and expiry month and year into a CardData builder. Any null
 * value, including the whole date, becomes an empty string.
 */
package payment.adyen

import app.payment.CardExpirationParser.ExpirationDate
import app.payment2.CardData
import payment.PaymentMethod

class UnencryptedCardBuilder() {
  fun buildUnencryptedCard(
    paymentMethodBO: PaymentMethod,
    expirationDate: ExpirationDate?,
  ): CardData {
    return CardData.Builder()
      .setNumber(paymentMethodBO.creditCardNumber ?: "")
      .setCvc(paymentMethodBO.creditCardCvv ?: "")
      .setExpiryMonth(expirationDate?.month ?: "")
      .setExpiryYear(expirationDate?.year ?: "")
      .setHolderName(paymentMethodBO.creditCardHolder ?: "")
      .build()
  }
}
