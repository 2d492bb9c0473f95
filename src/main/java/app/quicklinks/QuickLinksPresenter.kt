package app.quicklinks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import abtest.AdobeABTestProvider
import app.callbacks.ViewCallback
import app.listing.tracking.ListingTracker
import app.module.ComposableModuleView
import cms.model.flex.DorneZoTextModel
import devicelayout.DeviceMetricsProvider
import quicklinks.composable.QuickLinkComposable

/**
 * The quick links module drawn by its composable, which QuickLinksModuleBinder uses when a quick
 * links variant is on: variant B shows the links in a single row, phones get the compact grid.
 * A click is tracked like the module presenter's and opens the link.
 */
class QuickLinksPresenter(
    private val abTestProvider: AdobeABTestProvider,
    private val viewCallback: ViewCallback,
    private val listingTracker: ListingTracker,
    private val deviceMetrics: DeviceMetricsProvider,
    private val fullWidth: Boolean
) : ComposableModuleView<DorneZoTextModel>() {

    override fun hasTopPadding(): Boolean = fullWidth

    @Composable
    override fun renderContent(data: DorneZoTextModel, modifier: Modifier) {
        QuickLinkComposable(
            isCompact = !deviceMetrics.isTabletLayout(),
            isSingleRow = abTestProvider.isQuickLinksVariantB(),
            isFirst = true,
            isLast = true,
            quickLinkItems = data.items,
            modifier = modifier,
            onItemClick = { item ->
                // Tracked positions start at 1, as in QuickLinksItemPresenterImpl.
                listingTracker.trackProductView(data.moduleType, data.title, data.subtitle, item.featureShowCode,
                    item.featureName, null, 1 + data.items.indexOf(item), this, item.cartItem?.image?.url, item.linkType)
                viewCallback.setEventListener(item.navigation)
            }
        )
    }
}
