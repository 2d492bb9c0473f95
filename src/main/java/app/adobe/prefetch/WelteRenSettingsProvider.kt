/*
 * Exposes Adobe Target test results as a TargetSettingsProvider by reading fixed location-name
 * keys from an MboxClient and mapping each one onto a field of WelteRenTestResults.
 */
package app.adobe.prefetch

import abtest.MboxClient
import app.product5.WelteRenTestResults
import app.api.config.TargetSettingsProvider

/**
 * Reads prefetched Adobe Target values back from the same MboxClient that
 * WelteRenPrefetchManager writes to.
 */
class WelteRenSettingsProvider(
    private val valueStorage: MboxClient,
) : TargetSettingsProvider {
    /**
     * This is a getter with no backing field, so every read of config queries storage again and
     * builds a new WelteRenTestResults. Values written by a later prefetch therefore show up on
     * the next read.
     */
    override val config: WelteRenTestResults get() {
        return WelteRenTestResults(
            searchReplatformTest = valueStorage.get("SEARCH_VENDOR"),
            browseSearchReplatformTest = valueStorage.get("CONSTRUCTOR_BROWSE_ANDROID"),
            updateBuyButtonsTest = valueStorage.get("PDP_ATC_ANDROID"),
            movePriceBlockStage2Test = valueStorage.get("PDP_PRICEBLOCK_STAGE2_ANDROID"),
            pdpZaldeNexWidgetTest = valueStorage.get("PDP_ZALDENEX_ANDROID"),
            pdpHideShippingCostsTest = valueStorage.get("PDP_HIDESHIPPING_ANDROID"),
            albyWidgetTest = valueStorage.get("ANDROID_PDP_ALBY2"),
            movePriceBlockToTopTest = valueStorage.get("ANDROID_PDP_MOVEPRICEBLOCK"),
            pdpOptionSelectionError = valueStorage.get("ANDROID_PDP_OPTIONSELECTERROR"),
            pdpLargeSwatchesWithLabelTest = valueStorage.get("ANDROID_PDP_SWATCHLABELS")
        )
    }
}
