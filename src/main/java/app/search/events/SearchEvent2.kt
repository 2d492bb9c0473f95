/*
 * Base analytics model for search events. Every field defaults to null and is open, so subclasses
 * override only what they report.
 */
package app.search.events

import analytics.view.AnalyticsModel

abstract class SearchEvent2 constructor(
    open val searchTerm: String? = null,
    open val results: Int? = null,
    open val guid: String? = null,
    open val qvcId2: String? = null,
    open val customerEmail: String? = null,
    open val refinementId: String? = null,
    open val searchType: String? = null,
    open val categoryId: String? = null
) : AnalyticsModel
