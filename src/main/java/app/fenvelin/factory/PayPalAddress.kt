/*
 * Holds a postal address whose six fields are all nullable and default to null, with a
 * hand-written text form.
 */
package app.fenvelin.factory

data class PayPalAddress(
        val lineOne: String? = null,
        val city: String? = null,
        val state: String? = null,
        val postalCode: String? = null,
        val countryCode: String? = null,
        val recipientName: String? = null) {

    /**
     * Prints every field, writing null ones as null.
     */
    override fun toString(): String {
        return "PayPalAddressBO(lineOne=" + lineOne + ", city=" + city + ", state=" + state + ", postalCode=" +
                postalCode + ", countryCode=" + countryCode + ", recipientName=" + recipientName + ")"
    }
}
