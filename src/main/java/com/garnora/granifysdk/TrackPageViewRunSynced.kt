/*
 * Records a page view under the state accessor. From the previous page's path and the site
 * configuration it decides whether to start a new page or only refresh the current one. For a new
 * page it applies restriction state and, on receipt pages, sends an event. It may also queue a
 * match request mutation that clears the current product.
 */
package com.garnora.granifysdk

import androidx.fragment.app.FragmentActivity
import com.garnora.granifysdk.models.Event
import com.garnora.granifysdk.models.PageIdentifier
import com.garnora.granifysdk.models.PageType
import com.garnora.granifysdk.models.RestrictionState
import com.garnora.granifysdk.models.ScrollableView
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.models.CurrentProduct
import com.garnora.granifysdk.requests.matching.events.EventTypes
import com.garnora.granifysdk.state.State
import java.util.Date

internal class TrackPageViewRunSynced(
    private val pageIdentifier: PageIdentifier,
    private val context: ActivatedSDKContext,
    private val startTime: Date,
    private val activity: FragmentActivity,
    private val safeAreaCallback: (() -> SliderMargins?)?,
    private val scrollableView: ScrollableView?,
    private val pageRestrictionState: RestrictionState,
    private val sdk: SDK
) : (State.Accessor) -> Unit {
    override fun invoke(accessor: State.Accessor) {
        // True when a new page must be started: the path changed or duplicate calls are allowed
        val isDuplicatePageView = pageIdentifier.path != accessor.page?.path ||
            context.sdkConfiguration.siteConfiguration.allowDuplicatePageViewCalls
        // Clears the product when exactly one of the reset flag and the new-page condition is
        // true: with resetProductOnDupTPV false, a new page clears and a repeat view does not;
        // with it true, a repeat view clears and a new page does not.
        val shouldClearProduct =
            context.sdkConfiguration.siteConfiguration.resetProductOnDupTPV xor isDuplicatePageView

        if (isDuplicatePageView) {
            // Starting a new page passes the configured scrape intervals along with the activity,
            // safe area callback and scrollable view.
            accessor.newPage(
                pageIdentifier,
                startTime,
                activity,
                safeAreaCallback,
                scrollableView,
                context.sdkConfiguration.siteConfiguration.pageScrapeOnResponseIntervals
            )
            if (context.sdkConfiguration.siteConfiguration.clearRestrictedOnTPV) {
                accessor.updateRestrictionState(RestrictionState.UNRESTRICTED)
            }
            accessor.updatePageRestrictionState(pageRestrictionState)
            // The receipt event is sent only when a new page is started, never on a repeat view of
            // the same path.
            if (pageIdentifier.pageType == PageType.RECEIPT) {
                sdk.sendEvent(
                    Event.createEventWithMatchingGroup(
                        EventTypes.RECEIPT_PAGE,
                        context.state
                    ), context
                )
            }
        } else {
            // A repeat view on the same path keeps the page and its restriction state and only
            // refreshes the view references.
            accessor.updatePage(
                activity,
                safeAreaCallback,
                scrollableView
            )
        }

        if (shouldClearProduct) {
            context.matchRequestMutator.addMutation {
                it.withSiteStateData { siteData ->
                    siteData.currentProduct = CurrentProduct.clearedProduct()
                }
            }
        }
    }
}
