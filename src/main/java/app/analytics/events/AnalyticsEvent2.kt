package app.analytics.events

import analytics.view.AnalyticsModel
import android.os.Bundle
import com.evtetra.analytics.AnalyticsEventType

/**
 * A link click on a page: the page it happened on and its "cm_sp=..." site promotion value.
 * Callers name these by the report they fill: previousPageName/pageLanguage,
 * cmRePageName/cmSpPageSection or channel/s_eVar82 (with the site code in s_prop29); the first
 * one given is sent.
 */
data class AnalyticsEvent2 @JvmOverloads constructor(
    val previousPageName: String = "",
    val pageLanguage: String = "",
    val linkType: String = "",
    val linkName: String = "",
    val cmRePageName: String = "",
    val cmSpPageSection: String = "",
    val channel: String = "",
    val s_prop6: String = "",
    val s_eVar82: String = "",
    val s_prop29: String = ""
) : AnalyticsModel {

    val pageId: String
        get() = previousPageName.ifEmpty { cmRePageName.ifEmpty { channel } }

    val link: String
        get() = pageLanguage.ifEmpty { cmSpPageSection.ifEmpty { s_eVar82 } }

    override fun type(): AnalyticsEventType = AnalyticsEventType.CLICK

    override fun onSelected(): Bundle = Bundle().apply {
        putString("PAGE_ID", pageId)
        putString("LINK", link)
        putString("LINK_TYPE", linkType)
        putString("LINK_NAME", linkName)
        putString("PAGE_SUBSECTION", s_prop6)
        putString("SITE_CODE", s_prop29)
    }

    override fun onDeselected(): Int = 0
}
