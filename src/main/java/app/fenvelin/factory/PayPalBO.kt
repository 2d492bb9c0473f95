/*
 * Describes a PayPal payer through a nonce, identity, contact details and addresses, with
 * empty-string defaults. A nested abstract builder starts from the shared EMPTY instance and
 * replaces one field per call through copy. Its build checks the required fields before returning
 * the accumulated value.
 */
package app.fenvelin.factory

data class PayPalBO(
    val nonce: String = "",
    val payerID: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val shippingAddress: PayPalAddress = PayPalAddress(),
    val billingAddress: PayPalAddress? = null,
    val phone: String = "",
    val overrideAddressStandardization: Boolean = false
) {

    companion object {
        /**
         * Every field stays at its default, and the empty strings fail validation, so EMPTY itself
         * cannot pass build.
         */
        val EMPTY = PayPalBO()
    }

    abstract class PayPalBOBuilder {
        /**
         * Each setter swaps in a new copy, so the builder's state carries over between builds
         * unless bo is reassigned.
         */
        open var bo = EMPTY

        open fun nonce(nonce: String): PayPalBOBuilder {
            bo = bo.copy(nonce = nonce)
            return this
        }

        open fun payerID(payerID: String): PayPalBOBuilder {
            bo = bo.copy(payerID = payerID)
            return this
        }

        open fun firstName(firstName: String): PayPalBOBuilder {
            bo = bo.copy(firstName = firstName)
            return this
        }

        open fun lastName(lastName: String): PayPalBOBuilder {
            bo = bo.copy(lastName = lastName)
            return this
        }

        open fun email(email: String): PayPalBOBuilder {
            bo = bo.copy(email = email)
            return this
        }

        open fun shippingAddress(shippingAddress: PayPalAddress): PayPalBOBuilder {
            bo = bo.copy(shippingAddress = shippingAddress)
            return this
        }

        open fun billingAddress(billingAddress: PayPalAddress?): PayPalBOBuilder {
            bo = bo.copy(billingAddress = billingAddress)
            return this
        }

        open fun phone(phone: String): PayPalBOBuilder {
            bo = bo.copy(phone = phone)
            return this
        }

        /**
         * Throws IllegalArgumentException on the first failed check; shippingAddress and
         * overrideAddressStandardization are not checked, and no setter exists for the latter.
         */
        open fun validate() {
            require(bo.nonce.isNotEmpty()) { "PayPal - Nonce must not be empty." }
            require(bo.payerID.isNotEmpty()) { "PayPal - Payer ID must not be empty." }
            require(bo.firstName.isNotEmpty()) { "PayPal - First name must not be empty." }
            require(bo.lastName.isNotEmpty()) { "PayPal - Last name must not be empty." }
            require(bo.email.isNotEmpty()) { "PayPal - Email must not be empty." }
            require(bo.phone.isNotEmpty()) { "PayPal - Phone must not be empty." }
            requireNotNull(bo.billingAddress) { "PayPal - Billing address must not be null." }
        }

        /**
         * Returns the builder's current bo; later setters replace bo with copies and leave the
         * returned object unchanged.
         */
        fun build(): PayPalBO {
            validate()
            return bo
        }
    }
}
