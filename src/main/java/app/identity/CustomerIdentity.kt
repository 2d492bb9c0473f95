/*
 * Base analytics model holding optional customer identifiers that subclasses may override.
 */
package app.identity

import analytics.view.AnalyticsModel

abstract class CustomerIdentity(
    open val guid: String?,
    open val qvcId: String?,
    open val customerEmail: String?
) : AnalyticsModel
