/*
 * Wraps tracking data as an analytics event. Every field goes unchanged to the AnalyticsEvent2
 * constructor. The overrides return fixed values: the ZETA_TRACKING type, 1024 from onDeselected
 * and an empty bundle from onSelected.
 */
package app.session4

import android.os.Bundle
import app.analytics.events.ZetaAnalyticsEvent as AnalyticsEvent2
import app.tracking.EventType
import app.tracking.ItemDTO2
import app.tracking.SearchConditionDTO
import app.tracking.UserDTO2
import com.evtetra.analytics.AnalyticsEventType

data class ZetaTrackingAnalyticsModel(
    override val zetaUserId: String? = "",
    override val sessionKey: String? = "",
    override val user: UserDTO2? = UserDTO2.empty,
    override val logType: EventType? = EventType.UNDEFINED,
    override val items: List<ItemDTO2>? = emptyList(),
    override val searchCondition: SearchConditionDTO? = SearchConditionDTO.empty
) : AnalyticsEvent2(zetaUserId, sessionKey, user, logType, items, searchCondition) {
    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.ZETA_TRACKING
    }

    override fun onDeselected(): Int {
        return 1024
    }

    /**
     * Bundle.EMPTY is a shared, unmodifiable instance, so callers must not put values into it.
     */
    override fun onSelected() = Bundle.EMPTY
}
