/*
 * Parcelable holder for a phone customer's email, password, validation payload and subscription
 * flags; @Parcelize generates the parceling code from the constructor properties.
 */
package com.evtetra.models.bo.userdata

import android.os.Parcelable
import app.registration.model.CustomerDataSubscriptions
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneCustomerUserDataBO(
        var emailAddress: String? = "",
        var customerValidationResponsePayload: String = "",
        var password: String? = "",
        val subscriptionFlagsBO: CustomerDataSubscriptions? = CustomerDataSubscriptions()
) : Parcelable
