/*
 * Pairs a type string with a boolean flag; the companion lists two type values.
 */
package com.evtetra.common.model.dto.cart

data class SubscriptionFlagDTO(
    val type: String,
    val flag: Boolean
) {
    companion object {
        const val DAILY_NEWS = "dailyNewsOptIn"
        const val QVC_ALERT = "qvcAlertOptIn"
    }
}
