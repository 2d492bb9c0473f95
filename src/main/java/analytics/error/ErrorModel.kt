package analytics.error

import analytics.view.AnalyticsModel

/**
 * An error event as the error tracker reports it: the error's code, message and details, and
 * where it happened (source, step, category, page). Any value may be missing.
 */
interface ErrorModel : AnalyticsModel {
    val code: String?
    val message: String?
    val details: String?
    val source: String?
    val step: String?
    val category: String?
    val page: String?
}
