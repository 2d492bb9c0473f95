/*
 * Name/value pair whose no-argument form is name Marketing, value Y.
 */
package com.evtetra.common.model.dto.promotionalemailoptin

data class UserProperty(
    private val name: String = PromotionalEmailOptInConstants.USER_PROPERTY_NAME_MARKETING,
    private val value: String = PromotionalEmailOptInConstants.USER_PROPERTY_VALUE_YES,
)
