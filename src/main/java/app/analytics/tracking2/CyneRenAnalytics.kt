/*
 * Sends program-guide analytics to analyticsCommon.handle in three forms: link clicks, channel
 * page views and program views. Each form uses its own builder, taken from a Provider on every
 * call. Channel page views read the shared PreviousPageNameProvider and afterwards set it to
 * "tv-program-guide". Program views are sent only when the program has both a source code and a
 * show title.
 */
package app.analytics.tracking2

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.AdobeAnalyticsUtils
import app.checkout3.PreviousPageNameProvider
import com.evtetra.CyneRen.entity.ProgramData
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.di.ApplicationScope
import javax.inject.Provider
import java.util.Calendar
import java.util.Locale

@ApplicationScope
class CyneRenAnalytics(
    private val analyticsCommon: CheckoutEventHandler,
    private val programViewAnalyticsModelBuilder: Provider<ProgramViewModelBuilder>,
    private val pageViewAnalyticsModelBuilder: Provider<CheckoutRequestBuilder>,
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val adobeAnalyticsUtils: AdobeAnalyticsUtils,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>
) {

    fun trackLinkClick(link: String, linkName: String) {
        val model = linkClickAnalyticsModelBuilderProvider.get()
            .setPageId(PAGE_NAME)
            .setPageLanguage(link)
            .setLinkType(LINK_TYPE_BUTTON)
            .setLinkName(linkName)
            .setLinkCategory(C_ID)
            .setLinkSection("tv-program-guide")
            .setPageName(PAGE_NAME)
            .setPageNumber(PAGE_NUMBER)
            .build()
        analyticsCommon.handle(model)
    }

    /**
     * The channel name is lowercased with Locale.ROOT, so the value does not change with the
     * device language. For example, "ABC" becomes "abc" even under a Turkish locale. The date
     * comes from adobeAnalyticsUtils.formatDate, applied to the Calendar's time.
     */
    fun trackChannelPageView(channelName: String, calendar: Calendar) {
        val model = pageViewAnalyticsModelBuilder.get()
            .setOrderId(PAGE_NAME)
            .setSessionId(C_ID)
            .setShippingMethod(PAGE_NAME)
            .setStepName("tv-program-guide")
            .setPaymentMethod(previousPageNameProvider.pageName)
            .setCartSegment(CART_SEGMENT)
            .setSmsPreference(channelName.lowercase(Locale.ROOT))
            .setGiftCardNumber(adobeAnalyticsUtils.formatDate(calendar.time))
            .setFeatures(FEATURES_DAILY)
            .setStatusCode(PAGE_NUMBER)
            .build()
        analyticsCommon.handle(model)
        // This is set after sending, so this event reports the page that came before. The next
        // page view that reads the provider sees "tv-program-guide".
        previousPageNameProvider.pageName = "tv-program-guide"
    }

    fun trackProgramView(programData: ProgramData) {
        val sourceCode = programData.sourceCode
        val showTitle = programData.showTitle
        // No event is sent when either value is null, empty or only whitespace. For example, a
        // source code of "  " drops the event.
        if (sourceCode.isNullOrBlank() || showTitle.isNullOrBlank()) return
        val model = programViewAnalyticsModelBuilder.get()
            .setShowTitle(showTitle)
            .setSourceCode(sourceCode)
            .build()
        analyticsCommon.handle(model)
    }

    companion object {
        const val LINK_TYPE_BUTTON = "btn"
        const val FEATURES_DAILY = "daily"
        const val CART_SEGMENT = "regularPageLoad"
        const val PAGE_NAME = "program guide"
        const val PAGE_NUMBER = 128
        const val C_ID = "P0289"
    }
}
