/*
 * Splits one "###"-delimited string and copies its segments, by position, onto a shipping or
 * billing address object.
 */
package app.checkout.mapper

import addresses.ShippingAddressBO
import app.shipping.ShippingAddress

class AddressStringParser {

    /**
     * Returns null past the end, so a short string such as "a###b" fills only the first two fields
     * and sets the rest to null.
     */
    private fun getPart(items: Array<String>, index: Int) = when {
        items.size > index -> items[index]
        else -> null
    }

    /**
     * Kotlin's split keeps empty segments, so "a######c" gives ["a", "", "c"].
     */
    private fun splitAddress(addressString: String) = addressString.split("###").toTypedArray()

    fun fillShippingAddress(addressBO: ShippingAddress, addressString: String) {
        val items = splitAddress(addressString)

        addressBO.address1 = getPart(items, 0)
        addressBO.address2 = getPart(items, 1)
        addressBO.city = getPart(items, 2)
        addressBO.stateProvince = getPart(items, 4)
    }

    fun fillBillingAddress(addressBO: ShippingAddressBO, addressString: String) {
        val items = splitAddress(addressString)

        addressBO.relationshipType = getPart(items, 0)
        addressBO.houseNumber = getPart(items, 1)
        addressBO.address2 = getPart(items, 2)
        addressBO.address3 = getPart(items, 4)
    }
}
