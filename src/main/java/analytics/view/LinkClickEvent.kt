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
    type: EventType = EventType.VIEW,
    private val linkId: String = "",
    private val liveVideoID: String = "",
    private val productId: String = "",
    eventType: EventType = type,
    private val pagename: String = "",
    private val reCampaignTypeL2: String = ""
) : AbstractProductInfo(pageId, linkName, link, category, label, eventType, detail, value) {
    /**
     * Reports this event as a click whatever EventType is passed in; the type argument only
     * reaches the superclass.
     */
    override fun type(): AnalyticsEventType = AnalyticsEventType.CLICK

    /**
     * Page id, link name, link, link id, live video id, product id, page name and campaign go
     * into the bundle; category, label, detail and value are left out.
     */
    override fun onSelected(): Bundle = Bundle().apply {
        putString("PAGE_ID", pageId)
        putString("LINK_NAME", linkName)
        putString("LINK", link)
        putString("LINK_ID", linkId)
        putString("LIVE_VIDEO_ID", liveVideoID)
        putString("PRODUCT_ID", productId)
        putString("PAGE_NAME", pagename)
        putString("RE_CAMPAIGN_TYPE_L2", reCampaignTypeL2)
    }

    override fun onDeselected(): Int = 192
}
