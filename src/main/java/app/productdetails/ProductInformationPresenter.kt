package app.productdetails

import android.content.Context

import com.evtetra.common.di.ApplicationContext
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLink

import productnavigation.ProductNavigator
import app.product5.ProductAsset
import app.resources9.ResourceIdsPrimary

/**
 * Presenter to deal with events from the product information tabs.
 */
class ProductInformationPresenter(
    @ApplicationContext private val context: Context,
    private val productDetailsNavigator: ProductNavigator
) {

    /**
     * Opens the product info web view for the given asset; PDF assets are flagged by their type code.
     */
    fun showMoreInfo(productAsset: ProductAsset) {
        // An empty title stays empty, and one title string that matches a resource is swapped for
        // another resource string.
        val title = if (productAsset.title.isEmpty()) {
            ""
        } else if (productAsset.title == context.getString(ResourceIdsPrimary.replaceableTitle)) {
            context.getString(ResourceIdsPrimary.replacementTitle)
        } else {
            productAsset.title
        }

        // The flag compares the type code exactly, case included, and a null type code gives
        // false.
        val link = ProductInfoWebViewLink(
            title,
            productAsset.url, "MOREINFOPDF" == productAsset.typeCode
        )
        productDetailsNavigator.showProductInfoDialog(link)
    }
}
