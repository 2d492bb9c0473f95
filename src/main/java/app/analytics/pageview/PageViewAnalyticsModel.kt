/*
 * Describes a page-view analytics event built from a page id, category and attributes, with an
 * empty extras bundle.
 */
package app.analytics.pageview

import analytics5.AbstractAnalyticsEvent
import analytics5.AnalyticsAttributes
import android.os.Bundle
import com.evtetra.analytics.AnalyticsEventType

data class PageViewAnalyticsModel(
    private val pageId: String?,
    private val category: String?,
    override val attrs: AnalyticsAttributes,
    var overridePostingProviders: Int?
) :
    AbstractAnalyticsEvent(pageId, category, attrs) {

    override val extras: Bundle
        get() = Bundle.EMPTY

    /**
     * Falls back to 128 while overridePostingProviders is null; because that field is a var,
     * setting it later changes what this getter returns.
     */
    override val postingProviders: Int
        get() = overridePostingProviders ?: 128

    override fun type(): AnalyticsEventType = AnalyticsEventType.PAGE_VIEW
}
