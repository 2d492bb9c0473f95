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
    override fun getTestResults(): WelteRenTestResults {
        // Keys must match the names stored by the prefetch; SEARCH_VENDOR and
        // CONSTRUCTOR_BROWSE_ANDROID are not in its list and are read as stored elsewhere.
        return WelteRenTestResults(
            null,
            search = valueStorage["SEARCH_VENDOR"],
            browse = valueStorage["CONSTRUCTOR_BROWSE_ANDROID"],
            null,
            null,
            null,
            atc = valueStorage["PDP_ATC_ANDROID"],
            null,
            pdpWow = valueStorage["PDP_PRICEBLOCK_STAGE2_ANDROID"],
            null,
            zaldeNex = valueStorage["PDP_ZALDENEX_ANDROID"],
            hideShipping = valueStorage["PDP_HIDESHIPPING_ANDROID"],
            null,
            albyTest2 = valueStorage["ANDROID_PDP_ALBY2"],
            moveWow = valueStorage["ANDROID_PDP_MOVEPRICEBLOCK"],
            optionSelectError = valueStorage["ANDROID_PDP_OPTIONSELECTERROR"],
            swatchLabels = valueStorage["ANDROID_PDP_SWATCHLABELS"]
        )
    }
}
