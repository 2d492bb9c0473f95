/*
 * Shared string values used as the defaults of PromotionalEmailRequestDto and UserProperty.
 */
package com.evtetra.common.model.dto.promotionalemailoptin

object PromotionalEmailOptInConstants {
    const val SOURCE_ORDER_REVIEW = "OrderReview"
    const val TYPE_CUSTOM_ATTRIBUTE_SET = "custom_attribute.set"
    const val USER_PROPERTY_NAME_MARKETING = "Marketing"
    const val USER_PROPERTY_VALUE_YES = "Y"
}
