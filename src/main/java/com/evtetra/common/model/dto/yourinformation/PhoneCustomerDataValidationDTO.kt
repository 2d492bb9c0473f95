/*
 * Holds four nullable private fields with no accessors, so they can only be read through
 * reflection, such as Gson under these keys.
 */
package com.evtetra.common.model.dto.yourinformation

import com.google.gson.annotations.SerializedName

class PhoneCustomerDataValidationDTO(
    @SerializedName("firstName") private var firstName: String?,
    @SerializedName("lastName") private var lastName: String?,
    @SerializedName("phoneNumber") private var phoneNumber: String?,
    @SerializedName("customerNumber") private var customerNumber: String?
)
