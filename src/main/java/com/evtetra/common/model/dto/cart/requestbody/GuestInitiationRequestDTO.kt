/*
 * Request body carrying a guest's name, salutation, email, birth date, phone numbers, billing
 * address and television source code, each under the JSON key named in its SerializedName.
 */
package com.evtetra.common.model.dto.cart.requestbody

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO
import com.evtetra.common.model.dto.yourinformation.PhoneNumber
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every value must be passed, even null. Gson leaves null fields out of
 * the JSON unless serializeNulls is enabled.
 */
data class GuestInitiationRequestDTO(
    @SerializedName("firstName")
    private var firstName: String?,
    @SerializedName("lastName")
    private var lastName: String?,
    @SerializedName("salutation")
    private var salutation: String?,
    @SerializedName("emailAddress")
    private var emailAddress: String?,
    @SerializedName("birthDate")
    private var birthDate: String?,
    @SerializedName("phoneNumbers")
    private var phoneNumbers: List<PhoneNumber>?,
    @SerializedName("billingAddress")
    private var billingAddress: ShippingAddressCommonDTO?,
    @SerializedName("televisionSourceCode")
    private var televisionSourceCode: String?
)
