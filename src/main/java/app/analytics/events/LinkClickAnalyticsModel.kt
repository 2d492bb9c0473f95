package app.analytics.events

import analytics.view.AnalyticsModel
import android.os.Bundle
import com.evtetra.analytics.AnalyticsEventType

/**
 * A link click on a checkout page: the page, its "cm_sp=..." site promotion value and, where the
 * caller knows them, the link's type, name, category and section, the page name and the text of
 * the validation it showed.
 */
class LinkClickAnalyticsModel @JvmOverloads constructor(
    val pageId: String,
    val sitePromotionParameter: String,
    val linkType: String = "",
    val linkName: String = "",
    val linkCategory: String = "",
    val linkSection: String = "",
    val pageName: String = "",
    val validationText: String = ""
) : AnalyticsModel {

    override fun type(): AnalyticsEventType = AnalyticsEventType.CLICK

    override fun onSelected(): Bundle = Bundle().apply {
        putString("PAGE_ID", pageId)
        putString("LINK", sitePromotionParameter)
        putString("LINK_TYPE", linkType)
        putString("LINK_NAME", linkName)
        putString("LINK_CATEGORY", linkCategory)
        putString("LINK_SECTION", linkSection)
        putString("PAGE_NAME", pageName)
        putString("VALIDATION_TEXT", validationText)
    }

    override fun onDeselected(): Int = 0
}
