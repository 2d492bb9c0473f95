/*
 * Stand-in for the Constructor.io Android client's browse-results-loaded tracking body
 * (io.constructor.data.model.browse; the SDK is not served here): the fields that its Moshi
 * adapter reads and writes, under the JSON keys that adapter names.
 */
package io.constructor.data.model.browse

import io.constructor.data.model.common.TrackingItem

data class BrowseResultLoadRequestBody(
    val filterName: String,
    val filterValue: String,
    val items: List<TrackingItem>?,
    val resultCount: Int,
    val url: String,
    val c: String,
    val i: String,
    val s: Int,
    val key: String,
    val ui: String?,
    val us: List<String>,
    val analyticsTags: Map<String, String>?,
    val beacon: Boolean?,
    val section: String?,
    val _dt: Long?,
)
