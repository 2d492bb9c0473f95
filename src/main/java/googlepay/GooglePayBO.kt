package googlepay

/**
 * Defaults are empty strings so a blank instance exists for the builder to start from; build
 * rejects them.
 */
data class GooglePayRequest(
        val nonce: String = "",
        val payerID: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val shippingAddress: GooglePayAddress = GooglePayAddress(),
        val billingAddress: GooglePayAddress? = null,
        val phone: String = "",
        val overrideAddressStandardization: Boolean = false
) {

    class Builder {
        /**
         * Default instance with empty strings and null billing address, which validate would
         * reject until the setters fill them.
         */
        private val initial = GooglePayRequest()
        /**
         * Each setter replaces this with a copy, so a value returned by build is not changed by
         * later setter calls.
         */
        var current = initial

        /**
         * Sets the billing address.
         *
         * @param billingAddress Required. The billing address for the Google Pay payment.
         */
        fun setBillingAddress(billingAddress: GooglePayAddress?): Builder {
            current = current.copy(billingAddress = billingAddress)
            return this
        }

        /**
         * Builds an immutable instance of the class.
         */
        fun build(): GooglePayRequest {
            // Throws IllegalArgumentException on the first missing field, so a partly filled
            // builder never yields an instance.
            validate()
            return current
        }

        /**
         * Checks run in order and stop at the first failure; shipping address is not checked
         * because it always has a non-null default.
         */
        fun validate() {
            // Only emptiness is checked, so a blank string such as a single space passes.
            require(current.nonce.isNotEmpty()) { "GooglePay - Nonce must not be empty." }
            require(current.payerID.isNotEmpty()) { "GooglePay - Payer ID must not be empty." }
            require(current.firstName.isNotEmpty()) { "GooglePay - First name must not be empty." }
            require(current.lastName.isNotEmpty()) { "GooglePay - Last name must not be empty." }
            require(current.email.isNotEmpty()) { "GooglePay - Email must not be empty." }
            require(current.phone.isNotEmpty()) { "GooglePay - Phone must not be empty." }
            // Billing address must be set even though its type allows null; an empty address
            // passes.
            requireNotNull(current.billingAddress) { "GooglePay - Billing address must not be null." }
        }

        /**
         * Sets the email address.
         *
         * @param email Required. The email address for the Google Pay payment.
         */
        fun setEmail(email: String): Builder {
            current = current.copy(email = email)
            return this
        }

        /**
         * Sets the first name.
         *
         * @param firstName Required. The first name for the Google Pay payment.
         */
        fun setFirstName(firstName: String): Builder {
            current = current.copy(firstName = firstName)
            return this
        }

        /**
         * Sets the last name.
         *
         * @param lastName Required. The last name for the Google Pay payment.
         */
        fun setLastName(lastName: String): Builder {
            current = current.copy(lastName = lastName)
            return this
        }

        /**
         * Sets the nonce.
         *
         * @param nonce Required. The nonce for the Google Pay payment.
         */
        fun setNonce(nonce: String): Builder {
            current = current.copy(nonce = nonce)
            return this
        }

        /**
         * Sets the payer ID.
         *
         * @param payerID Required. The payer ID for the Google Pay payment.
         */
        fun setPayerID(payerID: String): Builder {
            current = current.copy(payerID = payerID)
            return this
        }

        /**
         * Sets the phone number.
         *
         * @param phone Required. The phone number for the Google Pay payment.
         */
        fun setPhone(phone: String): Builder {
            current = current.copy(phone = phone)
            return this
        }

        /**
         * Sets the shipping address.
         *
         * @param shippingAddress Required. The shipping address for the Google Pay payment.
         */
        fun setShippingAddress(shippingAddress: GooglePayAddress): Builder {
            current = current.copy(shippingAddress = shippingAddress)
            return this
        }
    }
}
