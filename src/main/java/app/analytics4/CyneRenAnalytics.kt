/*
 * Turns program-guide page-view events into CyneRenPageView models and passes them, along with
 * link clicks, to the injected CheckoutEventHandler.
 */
package app.analytics4

import analytics.view.LinkClickEvent
import com.evtetra.analytics.CheckoutEventHandler

class CyneRenAnalytics(
    private val analyticsCommon: CheckoutEventHandler
) {

    fun trackPageView(pageViewTrackEvent: PageViewTrackEvent) {
        analyticsCommon.handle(pageViewTrackEvent.toPageViewEvent())
    }

    fun track(model: LinkClickEvent) {
        analyticsCommon.handle(model)
    }

    private fun PageViewTrackEvent.toPageViewEvent(): CyneRenPageView {
        // The when needs no else branch because PageViewTrackEvent is sealed, so a new subclass
        // will not compile until it is mapped here.
        return when (this) {
            is PageViewTrackEvent.CyneRenScreen -> CyneRenPageView(
                viewName = "NEWTVPGPAGE",
                title = "New_TVPG"
            )

            is PageViewTrackEvent.SearchScreen -> {
                // Example: searchTerm "tv" with 12 results gives the title "tv_12_TVSEARCH".
                CyneRenPageView(
                    viewName = "TVSEARCH",
                    title = this.searchTerm + "_" + this.numberOfSearchResult + "_" + "TVSEARCH"
                )
            }
        }
    }


}
