/*
 * Base type for analytics models that carry an error code, message and type plus orientation, page
 * name, event and breakpoint, all fixed at construction.
 */
package app.tracking.event

import analytics.view.AnalyticsModel

abstract class AnalyticsEvent(val errorCode: String,
                              val errorMessage: String,
                              val errorType: String,
                              val orientation: String,
                              val pageName: String,
                              val event: String,
                              val breakpoint: String
) : AnalyticsModel
