/*
 * Wraps a list of postal addresses together with a list of source pairs. It derives one short text
 * summary per address on demand, keeping the address list's order.
 */
package app.address

import util.pool.Pair2

class PostalAddressesBO(private val postalAddressList: List<PostalAddressBO>, val postalAddressSources: List<Pair2<CharSequence, CharSequence>>) {
    val addressSummaries: List<CharSequence>
        get() {
            val summaries = mutableListOf<CharSequence>()
            for (i in postalAddressList.indices) {
                val address = postalAddressList[i]
                // Joined with no separator, so cityName "Leeds" and addressLine "1 High St" give
                // "Leeds1 High St"; empty fields add nothing.
                val summary = address.cityName + address.addressLine
                summaries.add(summary)
            }

            return summaries
        }

}
