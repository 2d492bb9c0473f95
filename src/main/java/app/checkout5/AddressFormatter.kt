/*
 * Turns a shipping address into one multiline card text, for either its entry form or its result
 * form. Both forms fill the same string resource with a name line, the mapped postcode, city,
 * address line, house number, door code and phone. Every missing field becomes an empty string.
 */
package app.checkout5

import android.annotation.SuppressLint
import android.content.Context
import app.resources4.R
import app.shipping.RelationshipType
import app.shipping.ShippingAddress
import com.evtetra.common.di.ApplicationContext
import names.findByType
import addresses.ShippingAddressBO

class AddressFormatter(
    @ApplicationContext private val context: Context,
    private val zipCodeFormatter: StringMapper
) : DisplayFormatter {
    @SuppressLint("StringFormatMatches")
    override fun formatEntry(value: ShippingAddressBO?): String {
        // A null address yields an empty string rather than a card.
        if (value == null) {
            return ""
        }
        // Names come from the kanaSurname and kanaName entries. A work address with company A and
        // department B gives "A B surname name", and other addresses give "surname name". The
        // single spaces stay even where a part is empty.
        val nameName = when (value.relationshipType) {
            RelationshipType.WORK.code -> "${value.workCompanyName ?: ""} ${value.workDepartmentName ?: ""} ${
                value.alternateNames.findByType("kanaSurname") ?: ""
            } ${value.alternateNames.findByType("kanaName") ?: ""}"
            else -> "${value.alternateNames.findByType("kanaSurname") ?: ""} ${value.alternateNames.findByType("kanaName") ?: ""}"
        }
        return context.getString(
            R.string.address_card_view_multiline_phone,
            nameName, zipCodeFormatter.map(value.postCode), value.cityName ?: "",
            value.addressLine ?: "", value.houseNumber ?: "", value.doorCode ?: "",
            value.phoneNumber ?: ""
        ) ?: ""
    }

    @SuppressLint("StringFormatMatches")
    override fun formatResult(value: ShippingAddress?): String {
        if (value == null) {
            return ""
        }
        // The result form builds the name the same way, but uses lastName and firstName directly.
        val name = when (value.relationshipType) {
            RelationshipType.WORK.code -> "${value.workCompanyName ?: ""} ${value.workDepartmentName ?: ""} ${value.lastName ?: ""} ${
                value.firstName ?: ""
            }"
            else -> "${value.lastName ?: ""} ${value.firstName ?: ""}"
        }
        return context.getString(
            R.string.address_card_view_multiline_phone,
            name, zipCodeFormatter.map(value.zipCode), value.cityName ?: "",
            value.addressLine ?: "", value.houseNumber ?: "", value.doorCode ?: "",
            value.phoneNumber ?: ""
        ) ?: ""
    }
}
