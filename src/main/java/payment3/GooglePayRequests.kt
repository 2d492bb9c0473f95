/*
 * Builds the allowed payment methods JSON once, when the object loads: a single card method whose
 * parameters list the auth methods and card networks from PaymentConfig.
 */
package payment3

import org.json.JSONArray
import org.json.JSONObject

object GooglePayRequests {
    private val cardNetworksJson = JSONArray(PaymentConfig.cardNetworks)
    private val authMethodsJson = JSONArray(PaymentConfig.authMethods)

    /**
     * Must follow the two arrays above, because property initialisers run in order and the builder
     * reads them.
     */
    private val cardPaymentMethod = buildCardPaymentMethod()
    private val allowedPaymentMethodsJson = JSONArray().put(cardPaymentMethod)

    private val merchantInfo = JSONObject().put("merchantName", "Example Merchant")

    private fun buildCardPaymentMethod(): JSONObject {
        return JSONObject().put("type", "CARD").put(
            "parameters",
            JSONObject().put("allowedAuthMethods", authMethodsJson).put("allowedCardNetworks", cardNetworksJson)
        )
    }

    val allowedPaymentMethods: JSONArray
        get() = allowedPaymentMethodsJson
    }
