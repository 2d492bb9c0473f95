/*
 * Turns a payment method into an EncryptedCreditCardBO. It parses the expiry date, builds
 * unencrypted card data from the method and that date, encrypts it, and wraps the ciphertext
 * together with the original method. A null parsed date is raised as CardEncryptionException
 * before any card data is built.
 */
package payment.adyen

import app.payment.CardExpirationParser as CardExpirationDateHelper
import app.payment.CardExpirationParser.ExpirationDate
import app.payment.di2.PaymentMethodConverter
import payment.PaymentMethod
import payment.creditcard.EncryptedCreditCardBO
import payment.error.CardEncryptionException

class AdyenCardDataProvider(
  private val expirationDateCreatorHelper: CardExpirationDateHelper,
  private val adyenUnencryptedCCardBuilderWrapper: UnencryptedCardBuilder,
  private val adyenCCardEncryptorWrapper: CardEncryptorWrapper,
) : PaymentMethodConverter {

  @Throws(CardEncryptionException::class)
  override fun convert(paymentMethodBO: PaymentMethod): EncryptedCreditCardBO {
    val expirationDate: ExpirationDate? =
      expirationDateCreatorHelper.parseExpirationDate(paymentMethodBO.creditCardExpirationDate)
    if (expirationDate == null) {
      throw CardEncryptionException("Credit Card expiration date cannot be null")
    }

    val unencryptedCardData =
      adyenUnencryptedCCardBuilderWrapper.buildUnencryptedCard(paymentMethodBO, expirationDate)

    // mapCatching also turns a failure in the EncryptedCreditCardBO constructor into
    // CardEncryptionException. Exceptions from buildUnencryptedCard are outside runCatching and
    // pass through unwrapped.
    return runCatching { adyenCCardEncryptorWrapper.encrypt(unencryptedCardData) }
      .mapCatching { adyenEncryptedCardData -> EncryptedCreditCardBO(adyenEncryptedCardData, paymentMethodBO) }
      .getOrElse {
        throw CardEncryptionException("Credit Card cannot be encrypted", cause = it)
      }
  }
}
