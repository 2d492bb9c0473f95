/*
 * A mutable postal address mapped by Gson. Every parameter has a default, so Kotlin adds a
 * no-argument constructor: keys missing from the JSON keep the empty-string default, while an
 * explicit JSON null sets the field to null.
 */
package com.evtetra.common.model.dto.utils

import com.google.gson.annotations.SerializedName

data class PostalAddressDTO(
    @SerializedName("address1")
    var address1: String? = "",
    @SerializedName("address2")
    var address2: String? = "",
    /**
     * city
     */
    @SerializedName("city")
    var city: String? = "",
    /**
     * postal code
     */
    @SerializedName("postCode")
    var postCode: String? = "",
    /**
     * state
     */
    @SerializedName("stateProvince")
    var stateProvince: String? = "",
    @SerializedName("cityName")
    var cityName: String? = "",
    @SerializedName("addressLine")
    var addressLine: String? = ""
)
