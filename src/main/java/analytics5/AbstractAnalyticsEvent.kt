package analytics5

import analytics.view.AnalyticsModel
import android.os.Bundle

public abstract class AbstractAnalyticsEvent(private val category: String?, private val action: String?, attributes: AnalyticsAttributes): AnalyticsModel {

    public open val attrs: AnalyticsAttributes = attributes

    public open val attributes: AnalyticsAttributes get() = attrs

    /** The payload bundle and the posting-provider flags of the event. */
    public abstract val extras: Bundle

    public abstract val postingProviders: Int

    override fun onSelected(): Bundle = extras

    override fun onDeselected(): Int = postingProviders

    /** Maps the event name of the attributes to the analytics page type. */
    public val pageType: String get() {
        // Only the listed event names change page type; any other name maps to "pageLoad".
        return when(attributes.getEventName()) {
            "payment:add new card payment" -> "overlayView"
            "gift card:add gift card" -> "overlayView"
            "userAttrUpdated" -> "userAttrUpdated"
            else -> "pageLoad"
        }
    }

    public val eventLabel: String get() {
        // userAttrUpdated events carry no label, and any other event uses its name as label.
        if(attributes.getEventName() == "userAttrUpdated") return ""
        return attributes.getEventName()
    }

}
