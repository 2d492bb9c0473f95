/*
 * Gson-mapped request carrying encrypted payment method data and its type; the JSON key reuse maps
 * to saveThisCardForFutureUse, defaulting to false.
 */
package payment.creditcard

import com.google.gson.annotations.SerializedName

data class EncryptCreditCardRequestDTO(
  @SerializedName("encryptedDataType") val encryptedDataType: String? = null,
  @SerializedName("encryptedPaymentMethodData") val encryptedPaymentMethodData: String? = null,
  @SerializedName("reuse") val saveThisCardForFutureUse: Boolean? = false
)
