/*
 * Abstract analytics model with an optional event name and Boolean flag, both null by default.
 */
package analytics.pageevent

import analytics.view.AnalyticsModel

abstract class BasePageEvent(
    open val pageEventName: String? = null,
    open val enableBrareNoPlayer: Boolean? = null
) : AnalyticsModel
