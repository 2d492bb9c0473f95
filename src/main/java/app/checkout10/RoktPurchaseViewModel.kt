/*
 * Builds a purchase event for the Rokt SDK from a checkout cart and the signed-in user, then hands
 * it to Rokt.execute. Personal identifiers are first gathered in plain form and then hashed with
 * SHA-256 under key names ending in sha256. They are merged with unhashed address and locale
 * options and with purchase attributes, including a JSON item list. Rokt's loading indicator
 * requests are forwarded to a caller-supplied lambda, and the companion holds the string
 * extensions for hashing and ZIP normalization.
 */
package app.checkout10

import app.analytics.AnalyticsItem
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.models.bo.checkout.CartBO
import com.raltetia.roktsdk.Rokt
import config.AppConfiguration
import config.BuildConfigProvider
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Formatter
import logging.Logger2

/**
 * Formats purchase data for Rokt
 */
class RoktPurchaseViewModel(
    private val buildConfigProvider: BuildConfigProvider,
    private val configuration: AppConfiguration,
    private val gson: Gson,
    private val authenticationStorage: AuthenticationStorage
) : ViewModel() {

    fun sendPurchaseEvent(cartBO: CartBO?, updateLoadingIndicator: (Boolean) -> Unit) {
        // A null cart sends nothing and never invokes the loading callback.
        if (cartBO == null) return

        // QA builds target a different Rokt placement name from all other builds.
        val placeholder: String =
            if (buildConfigProvider.isQa()) {
                "RoktQAExperience"
            } else {
                "RoktExperience"
            }

        // Identifiers that are sent to Rokt as SHA-256 hashes
        val optionsIdentifiers = buildMap {

            val customerEmail = authenticationStorage.getUserEmail()
            if (customerEmail != null) {
                put("email", customerEmail)
            }
            val customerFirstName = cartBO.billingAddress?.firstName
            if (customerFirstName != null) {
                put("firstname", customerFirstName)
            }
            val customerLastName = cartBO.billingAddress?.lastName
            if (customerLastName != null) {
                put("lastname", customerLastName)
            }
            val customerPhone = cartBO.billingAddress?.phoneNumber
            if (customerPhone != null) {
                put("mobile", customerPhone)
            }

            val customerZipCode = cartBO.billingAddress?.postCode

            // Only a value that normalizeZip turns into something non-null is added; a blank
            // postcode yields null and leaves billingzip4 out.
            if (customerZipCode != null) {
                val normalizedZipCode = customerZipCode.normalizeZip()
                if (normalizedZipCode != null) {
                    put("billingzip4", normalizedZipCode)
                }
            }

        }

        // hashed identifiers, followed by the other (non-hashed) options
        val options = buildMap {
            // Each identifier key gains a sha256 suffix, so email becomes emailsha256 with its
            // 64-character hex digest as the value; an identifier whose hash returns null is
            // dropped rather than sent unhashed.
            optionsIdentifiers.forEach { (k, v) ->
                val hashedValue = v.sha256Hex()
                if (hashedValue != null) {
                    put("${k}sha256", hashedValue)
                }
            }

            put("sandbox", "false")
            val customerAddress = cartBO.billingAddress?.address1
            if (customerAddress != null) {
                put("billingaddress1", customerAddress)
            }
            val login = cartBO.billingAddress?.country
            if (login != null) {
                put("country", login)
            }
            put("language", "EN")

        }

        val attributes: Map<String, String> = buildMap {
            // Analytics Keys
            put("eventType", "purchase")

            val orderNumber = cartBO.shippingBOList.firstOrNull()?.orderNumber

            if (orderNumber != null) {
                put("confirmationref", orderNumber)
            }
            // With no shipping entry, the string template renders the missing total as the text
            // null. The amount uses only the first shipment's shippingTotal, and paymenttype
            // likewise uses only the first payment method, while cartItems covers every shipment.
            put("amount", "${cartBO.shippingBOList.firstOrNull()?.shippingTotal}")
            put("currency", configuration.getCurrency())
            put("paymenttype", "${cartBO.paymentMethods.firstOrNull()?.paymentMethodType}")

            // Items from all shipments are flattened into one list, with each number turned into
            // text, and then serialized by Gson into a single string value.
            val cartItems = cartBO.shippingBOList.flatMap { s ->
                s.items.map { item ->
                    AnalyticsItem(
                        price = "${item.price}",
                        quantity = "${item.quantity}",
                        category = item.analyticsCategory,
                        name = item.productDescription,
                        id = item.productNumber
                    )
                }
            }
            put("cartItems", gson.toJson(cartItems))

        }


        // Attributes are added after options, so on a shared key the attribute value would win;
        // the two builders use distinct keys.
        val allData: Map<String, String> = buildMap {
            putAll(options)
            putAll(attributes)
        }

        val roktCallbacks: Rokt.RoktCallback = LoadingIndicatorCallback(updateLoadingIndicator)

        Rokt.execute(
            placeholder,
            allData,
            roktCallbacks
        )
    }

    /**
     * Adapts Rokt's show and hide loading signals to true and false for the lambda; load and
     * unload notifications are ignored.
     */
    class LoadingIndicatorCallback(private val updateLoadingIndicator: (Boolean) -> Unit) :
        Rokt.RoktCallback {
        override fun onLoad() {
            // nothing here
        }

        override fun onUnload(unloadReason: Rokt.UnloadReasons) {
            // nothing here
        }

        override fun onShouldShowLoadingIndicator() {
            updateLoadingIndicator(true)
        }

        override fun onShouldHideLoadingIndicator() {
            updateLoadingIndicator(false)
        }
    }


    companion object RoktDataFormatter {

        fun String.sha256Hex(): String? = try {
            val normalized = trim().lowercase()
            val md = MessageDigest.getInstance("SHA-256")
            val bytes = md.digest(normalized.toByteArray(StandardCharsets.UTF_8))

            // Each of the 32 digest bytes is written as two lowercase hex digits, giving a
            // 64-character string.
            Formatter().apply { bytes.forEach { format("%02x", it) } }.toString()
        } catch (e: NoSuchAlgorithmException) {
            Logger2.instance.log("exception $e")
            null
        }

        fun String.normalizeZip(): String? {
            val s = trim()
            if (s.isBlank()) return null

            // Already ZIP+4 => keep exactly 5, then dash, then exactly 4 digits
            if (s.matches("^\\d{5}-\\d{4}$".toRegex())) return s

            // 123456789 numeric only (ignore spaces/dashes)
            val digitsOnly = s.replace("[-\\s]".toRegex(), "")
            // Spaces and dashes are removed first, so "12345 6789" and "123456789" both become
            // 12345-6789; the digit check rejects anything containing letters.
            if (digitsOnly.length == 9 && digitsOnly.all { it.isDigit() }) {
                return "${digitsOnly.substring(0, 5)}-${digitsOnly.substring(5)}"
            }

            return ""
        }
    }
}
