/*
 * Request body that Gson writes under the Kotlin field names, except userProperty, which becomes
 * user_property; type and source default to the shared constants.
 */
package com.evtetra.common.model.dto.promotionalemailoptin

import com.evtetra.common.model.dto.promotionalemailoptin.Subscriber

import com.google.gson.annotations.SerializedName

data class PromotionalEmailRequestDto @JvmOverloads constructor(
    private val timestamp: Long,
    private val subscriber: Subscriber,
    @SerializedName("user_property")
    private val userProperty: UserProperty,
    private val type: String = PromotionalEmailOptInConstants.TYPE_CUSTOM_ATTRIBUTE_SET,
    private val source: String = PromotionalEmailOptInConstants.SOURCE_ORDER_REVIEW
)
