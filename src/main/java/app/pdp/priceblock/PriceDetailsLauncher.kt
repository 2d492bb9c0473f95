package app.pdp.priceblock

import android.content.Context
import app.resources9.ResourceIdsPrimary
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ApplicationContext
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLink
import productnavigation.ProductNavigator

/**
 * Launcher for price detail dialogs.
 * Handles the EasyPay and Special Price webview dialogs.
 */
class PriceDetailsLauncher(
    @ApplicationContext private val context: Context,
    private val settingsRegistry: SettingsRegistry,
    private val productDetailsNavigator: ProductNavigator
) {

    /**
     * Opens the EasyPay details web view.
     */
    fun openEasyPayDetails() {
        val title = context.getString(ResourceIdsPrimary.priceDetailsTitle)
        // A missing setting becomes an empty URL, and the dialog still opens.
        val url = settingsRegistry.getString("urlWebviewEasypayDetails") ?: ""
        val link = ProductInfoWebViewLink(
            title = title,
            url = url
        )
        productDetailsNavigator.showProductInfoDialog(link)
    }


    /**
     * Opens the Special Price details web view.
     * @param specialPriceCode The special price code to include in the URL
     */
    fun openSpecialPriceDetails(specialPriceCode: String?) {
        // Without a code nothing opens, because the URL template has nothing to fill in.
        if (!specialPriceCode.isNullOrEmpty()) {
            val templateUrl = settingsRegistry.getString("url-specialprice") ?: ""
            // Every "%@" in the configured template is replaced with the code. If the setting is
            // missing, the empty template gives an empty URL.
            val url = templateUrl.replace("%@", specialPriceCode)
            val link = ProductInfoWebViewLink(
                title = "",
                url = url
            )
            productDetailsNavigator.showProductInfoDialog(link)
        }
    }
}
