/*
 * Encrypts card data with CardDataEncryptor, using the public key from the injected
 * PaymentScaConfig.
 */
package payment.adyen

import app.data.PaymentScaConfig
import app.payment2.CardData
import app.payment2.CardDataEncryptor

class CardEncryptorWrapper(private val pspScaConfig: PaymentScaConfig) {
  fun encrypt(unencryptedCardData: CardData): String {
    return CardDataEncryptor.encrypt(unencryptedCardData, pspScaConfig.publicKey)
  }
}
