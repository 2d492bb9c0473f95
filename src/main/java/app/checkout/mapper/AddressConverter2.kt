/*
 * Maps a Google Pay address into an AddressDTO and splits the recipient name into first and last
 * name. A null address gives a DTO with null address fields and an empty first and last name.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.paypal.AddressDTO
import com.evtetra.common.utils.converters.Converter
import googlepay.GooglePayAddress

class AddressConverter2 : Converter<GooglePayAddress, AddressDTO> {

    companion object {
        // regex to split string into tokens delimited by whitespace
        private const val REGEX_SPLIT_BY_SPACE: String = """\s+"""

    }

    override fun convert(address: GooglePayAddress?): AddressDTO {
        // The split is capped at three tokens, so "Ann Marie Lee Jones" gives ["Ann", "Marie",
        // "Lee Jones"], and lastName takes "Lee Jones".
        val names = splitName(address?.recipientName)

        val res = AddressDTO()
        res.firstName = if (names.size > 0) names[0] else ""
        res.lastName = lastName(names)
        res.address1 = address?.lineOne
        res.city = address?.city
        res.postCode = address?.postalCode
        res.stateProvince = address?.state
        res.countryCode = address?.countryCode
        return res
    }

    private fun splitName(value: String?): Array<String>{
        return if (value != null) {
            val split = REGEX_SPLIT_BY_SPACE.toRegex().split(value, 3)
            split.toTypedArray()
        } else {
            arrayOf<String>()
        }
    }

    /**
     * A middle token is dropped: two tokens return the second and three return the third. One
     * token or none gives "", so a single-word name fills only firstName.
     */
    private fun lastName(array: Array<String>): String = when (array.size) {
        2 -> array[1]
        3 -> array[2]
        else -> ""
    }
}
