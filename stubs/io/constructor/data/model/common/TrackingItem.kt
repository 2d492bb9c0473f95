/*
 * Stand-in for the Constructor.io Android client's tracking item (io.constructor.data.model.common;
 * the SDK is not served here): one result item named in a tracking event.
 */
package io.constructor.data.model.common

import com.squareup.moshi.Json

data class TrackingItem(
    @Json(name = "item_name") val itemName: String?,
    @Json(name = "item_id") val itemId: String?,
    @Json(name = "variation_id") val variationId: String? = null,
)
