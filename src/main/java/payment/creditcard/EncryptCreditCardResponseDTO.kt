/*
 * Gson-mapped response holding a payment method token, encrypted card number, expiration and
 * security code fields, holder name and metadata such as application name, timestamp, version and
 * geo. Every field is nullable and defaults to null except reuse, which defaults to false.
 */
package payment.creditcard

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, absent JSON keys leave those defaults in place; the key
 * reuse is exposed as saveThisCardForFutureUse, as in the request DTO.
 */
data class EncryptCreditCardResponseDTO(
  @SerializedName("paymentMethodTokenTxt") val paymentMethodTokenTxt: String? = null,
  @SerializedName("encryptedCreditCardNumber") val encryptedCreditCardNumber: String? = null,
  @SerializedName("encryptedCreditCardExpirationYear") val encryptedCreditCardExpirationYear: String? = null,
  @SerializedName("encryptedCreditCardExpirationMonth") val encryptedCreditCardExpirationMonth: String? = null,
  @SerializedName("encryptedCreditCardSecurityCode") val encryptedCreditCardSecurityCode: String? = null,
  @SerializedName("creditCardHolderName") val creditCardHolderName: String? = null,
  @SerializedName("applicationName") val applicationName: String? = null,
  @SerializedName("createTimeStamp") val createTimeStamp: String? = null,
  @SerializedName("version") val version: String? = null,
  @SerializedName("geo") val geo: String? = null,
  @SerializedName("encryptedPaymentMethodData") val encryptedPaymentMethodData: String? = null,
  @SerializedName("encryptedDataType") val encryptedDataType: String? = null,
  @SerializedName("reuse") val saveThisCardForFutureUse: Boolean? = false
)
