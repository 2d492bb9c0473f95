package checkout.common

import analytics.view.AnalyticsModel

/**
 * Common args carried by analytics models.
 */
abstract class CommonArgs(
    open val title: String?,
    open val guid: String?,
    open val qvcId2: String?,
    open val customerEmail: String?,
    open val itemNumbers: String?
) : AnalyticsModel
