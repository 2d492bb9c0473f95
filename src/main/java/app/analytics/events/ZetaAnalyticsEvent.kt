package app.analytics.events

import analytics.view.AnalyticsModel
import app.tracking.EventType
import app.tracking.ItemDTO2
import app.tracking.SearchConditionDTO
import app.tracking.UserDTO2

/**
 * An event for the Zeta tracker: who (Zeta user id and session key), what kind of log, and the
 * user, items and search condition it concerns. The tracker reads the user id as id, the session
 * key as name and the log type as eventType.
 */
abstract class ZetaAnalyticsEvent(
    open val zetaUserId: String?,
    open val sessionKey: String?,
    open val user: UserDTO2?,
    open val logType: EventType?,
    open val items: List<ItemDTO2>?,
    open val searchCondition: SearchConditionDTO?
) : AnalyticsModel {

    val id: String?
        get() = zetaUserId

    val name: String?
        get() = sessionKey

    val eventType: EventType?
        get() = logType
}
