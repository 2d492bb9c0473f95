/*
 * Holds one postal address as plain strings, each defaulting to empty so callers can omit fields.
 */
package app.address

data class PostalAddressBO(
        val address1: String = "",
        val address2: String = "",
        val city: String = "",
        val postCode: String = "",
        val stateProvince: String = "",
        val cityName: String = "",
        val addressLine: String = "")
