package analytics5

import analytics.view.AnalyticsModel

public abstract class AbstractAnalyticsEvent(private val category: String?, private val action: String?, private val attributes: AnalyticsAttributes): AnalyticsModel {

    public open fun getAttributes(): AnalyticsAttributes = attributes

    /** Maps the event name of the attributes to the analytics page type. */
    public fun getPageType(): String {
        // Only the listed event names change page type; any other name maps to "pageLoad".
        return when(getAttributes().getEventName()) {
            "payment:add new card payment" -> "overlayView"
            "gift card:add gift card" -> "overlayView"
            "userAttrUpdated" -> "userAttrUpdated"
            else -> "pageLoad"
        }
    }

    public fun getEventLabel(): String {
        // userAttrUpdated events carry no label, and any other event uses its name as label.
        if(getAttributes().getEventName() == "userAttrUpdated") return ""
        return getAttributes().getEventName()
    }

}
