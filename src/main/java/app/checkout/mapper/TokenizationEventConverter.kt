/*
 * Parses a tokenization event from a JSON object into a PaymentsBO, using the "event" string to
 * decide how "response" is read. A focus event carries a boolean, and a validate event carries an
 * object with form validity and an error message. A session event carries nested card data, and
 * any other event gets an empty ResponseBO. The org.json getters throw JSONException for missing
 * keys or wrong types, so a malformed message fails the whole conversion.
 */
package app.checkout.mapper

import com.evtetra.common.utils.converters.Converter
import org.json.JSONObject
import sony.payments.PaymentInfoBO
import sony.payments.PaymentsBO
import sony.payments.PaymentsDataBO
import sony.payments.ResponseBO
import sony.payments.TokenizeType
import sony.payments.ValidationBO

class TokenizationEventConverter : Converter<JSONObject, PaymentsBO> {

    override fun convert(jsonObject: JSONObject): PaymentsBO {

        val tokenizeType = TokenizeType.fromValue(jsonObject.getString("event"))
        val responseBO: ResponseBO = when (tokenizeType) {
            // Here "response" is read as a plain boolean; a response of true gives status true.
            TokenizeType.TOKENIZE_FOCUS -> ResponseBO(
                status = jsonObject.getBoolean("response")
            )

            TokenizeType.TOKENIZE_VALIDATE -> {
                val response = jsonObject.getJSONObject("response")
                ResponseBO(
                    validationBO = ValidationBO(
                        isFormValid = response.getBoolean("isFormValid"),
                        errorMessage = response.getString("errMsg")
                    )
                )
            }

            TokenizeType.TOKENIZE_SESSION -> {
                val data =
                    jsonObject.getJSONObject("response").getJSONObject("data")
                // The path is response.data.paymentInfo, and the expiry month, expiry year and
                // type code come from that innermost object.
                val paymentInfo = data.getJSONObject("paymentInfo")

                ResponseBO(
                    dataBO = PaymentsDataBO(
                        paymentInfoBO = PaymentInfoBO(
                            expirationMonth = paymentInfo.getString("expirationMonth"),
                            expirationYear = paymentInfo.getString("expirationYear"),
                            typeCode = paymentInfo.getString("typeCode")
                        ),
                        cardHolderName = data.getString("cardHolderName"),
                        securityValue = data.optString("securityValue"),
                        installmentCode = data.getString("installmentCode"),
                        dateOfBirth = data.getString("dateOfBirth"),
                        paymentMethodText = data.getString("paymentMethodText")
                    )
                )
            }

            else -> ResponseBO()
        }

        return PaymentsBO(
            event = tokenizeType,
            response = responseBO
        )
    }
}
