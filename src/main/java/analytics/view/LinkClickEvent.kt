package analytics.view

import android.os.Bundle
import app.analytics.types.EventType
import app.product.model.AbstractProductInfo
import com.evtetra.analytics.AnalyticsEventType

class LinkClickEvent(
    private val pageId: String = "",
    private val linkName: String = "",
    private val link: String = "",
    category: String = "",
    label: String = "",
    detail: String = "",
    value: String = "",
    type: EventType = EventType.VIEW
) : AbstractProductInfo(pageId, linkName, link, category, label, type, detail, value) {
    /**
     * Reports this event as a click whatever EventType is passed in; the type argument only
     * reaches the superclass.
     */
    override fun type(): AnalyticsEventType = AnalyticsEventType.CLICK

    /**
     * Only page id, link name and link go into the bundle; category, label, detail and value are
     * left out.
     */
    override fun onSelected(): Bundle = Bundle().apply {
        putString("PAGE_ID", pageId)
        putString("LINK_NAME", linkName)
        putString("LINK", link)
    }

    override fun onDeselected(): Int = 192
}
