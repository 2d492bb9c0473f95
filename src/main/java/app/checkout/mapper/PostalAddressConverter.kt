/*
 * Turns address lookup results into two lists of the same length and order. The first holds
 * PostalAddressBOs with nulls replaced by empty strings. The second pairs each address line with a
 * string that joins all of that address's fields.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.utils.PostalAddressDTO
import com.evtetra.common.utils.converters.Converter
import app.address.PostalAddressBO
import app.address.PostalAddressesBO
import util.pool.Pair2

class PostalAddressConverter : Converter<List<PostalAddressDTO>, PostalAddressesBO> {

    override fun convert(postalAddressDTOList: List<PostalAddressDTO>): PostalAddressesBO {
        return PostalAddressesBO(
            postalAddressList = postalAddressDTOList.toAddresses(),
            postalAddressSources = postalAddressDTOList.toKeyValuePairs()
        )
    }

    private fun List<PostalAddressDTO>.toAddresses(): List<PostalAddressBO> {
        return this.map {
            // Every null field becomes an empty string, so no part of the resulting BO is null.
            PostalAddressBO(
                address1 = it.address1 ?: "",
                address2 = it.address2 ?: "",
                city = it.city ?: "",
                postCode = it.postCode ?: "",
                stateProvince = it.stateProvince ?: "",
                cityName = it.cityName ?: "",
                addressLine = it.addressLine ?: ""
            )
        }
    }

    // Key is the address line, value joins all address parts with "###"
    private fun List<PostalAddressDTO>.toKeyValuePairs(): List<Pair2<CharSequence, CharSequence>> {
        // Unlike toAddresses, this mapping applies no defaults; each field is placed into the
        // template as it stands. The order is address1, address2, city, postCode, stateProvince,
        // cityName, addressLine.
        return this.map {
            Pair2.create(
                it.addressLine,
                "${it.address1}###${it.address2}###${it.city}###${it.postCode}###${it.stateProvince}###${it.cityName}###${it.addressLine}"
            )
        }
    }
}
