package productnavigation

import android.os.Bundle
import app.product5.PromotionalOffer
import com.evtetra.v2.pdp.compose.zoom.ComposeImageTapZoomArguments
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLink

interface ProductNavigator {
    fun navigateToBundleScreen(bundle: Bundle)
    fun navigateBack()
    fun navigateToScreenWithBundle(bundle: Bundle)
    fun navigateToWishlist()
    /**
     * Implementations may name these parameters differently; Kotlin binds named arguments by the
     * interface's names data and theme.
     */
    fun showEnergyLabel(data: String, theme: String)
    fun navigateToOrderline()
    fun navigateToImageZoom(arguments: ComposeImageTapZoomArguments)
    fun navigateToOrderingHelp()
    fun navigateToPromotionalOffer(offer: PromotionalOffer)
    fun openExternalUrl(url: String)
    fun navigateToCheckout()
    fun showProductInfoDialog(item: ProductInfoWebViewLink)
    /**
     * shoppingCategory defaults to "NA" and addToBackStack to true, so callers can pass just the
     * product number.
     */
    fun navigateToProductDetail(
        productNumber: String,
        shoppingCategory: String = "NA",
        addToBackStack: Boolean = true
    )
    fun navigateToCart()
    fun navigateToWriteReview(productNumber: String, description: String, imageUrl: String)
    fun navigateToProductReviews(productNumber: String)
    fun navigateToWebView(title: String, url: String)
    fun navigateToQsfDetails()
    fun navigateToProductQuestions()
    // A deep link names a product, as Navigator2.openDeepLink does: its detail page opens.
    fun openDeepLink(link: String) = navigateToProductDetail(link)
    // "Continue shopping" after adding to the wishlist: the product page is left for the previous screen.
    fun continueShopping() = navigateBack()
}
