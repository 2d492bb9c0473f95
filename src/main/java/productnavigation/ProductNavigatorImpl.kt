/*
 * Implements ProductNavigator for the product detail screen by turning each request into a
 * destination plus an argument bundle. Most routes go through NavigationHelper, keyed by resource
 * ids or FragmentDestination container ids, with bundle keys such as "url_arg_name",
 * "title_arg_name" and "PRODUCT_NBR". Energy labels, PDFs, reviews and checkout are handed to
 * their own helpers. Settings are read from SettingsRegistry at call time, and titles come from
 * the activity's resources.
 */
package productnavigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.checkout5.PdfOpener
import app.energylabel.EnergyLabelBinder
import app.nav.FragmentNavigator
import app.nav.NavigationHelper
import app.product5.PromotionalOffer
import app.productdetail2.ProductDetailArguments
import app.productdetail.WriteReviewScreenNavigator
import com.evtetra.R
import navigation.Navigator2 as CheckoutNavigator
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.di.ScreenScope
import com.evtetra.v2.pdp.compose.ProductDetailScreenFragmentDirections
import com.evtetra.v2.pdp.compose.zoom.ComposeImageTapZoomArguments
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewDialogFragment
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewLink

@ScreenScope
class ProductNavigatorImpl(
    @ActivityScope private val activity: FragmentActivity,
    private val productDetailArguments: ProductDetailArguments,
    private val settingsRegistry: SettingsRegistry,
    private val navigationHelper: NavigationHelper,
    private val energyLabelHelper: EnergyLabelBinder,
    private val energyDataSheetHandler: PdfOpener,
    private val writeReviewScreenNavigator: WriteReviewScreenNavigator,
    private val checkoutNavigator: CheckoutNavigator,
) : ProductNavigator {

    /**
     * Both service contract routes pass the caller's bundle on unchanged and add no arguments of
     * their own.
     */
    override fun navigateToBundleScreen(bundle: Bundle) {
        navigationHelper.navigate(R.id.serviceContractSelectionFragment, bundle)
    }

    override fun navigateBack() {
        navigationHelper.navigateBack()
    }

    override fun navigateToScreenWithBundle(bundle: Bundle) {
        navigationHelper.navigate(R.id.serviceContractWebView, bundle)
    }

    override fun navigateToWishlist() {
        val title = activity.getString(R.string.wishlistTitle)
        // Returns without navigating when this setting is null, so the wishlist web view never
        // opens without a url.
        val url = settingsRegistry.getString("aem.url.webview.wishlist.view") ?: return
        val arguments = bundleOf(
            "title_arg_name" to title,
            "url_arg_name" to url,
            "post_webview_signout_action" to 2,
        )
        navigationHelper.navigate(
            FragmentNavigator.FragmentDestination.WEB_VIEW_FRAGMENT.containerId,
            arguments
        )
    }

    /**
     * The parameter names differ from the interface's data and theme. Calls made through
     * ProductNavigator with named arguments must use the interface names.
     */
    override fun showEnergyLabel(url: String, energyLabelClass: String) {
        energyLabelHelper.reportLabel(url, energyLabelClass)
    }

    override fun navigateToOrderline() {
        // takeIf turns both a null setting and an empty one into null, so openOrderline gets a
        // single value for either case: "" becomes null, while "abc" passes through unchanged.
        navigationHelper.openOrderline(settingsRegistry.getString("orderline").takeIf { !it.isNullOrEmpty() })
    }

    override fun navigateToImageZoom(composeImageTapZoomArguments: ComposeImageTapZoomArguments) {
        // The Safe Args generated directions carry the zoom arguments as a typed action from the
        // compose product detail destination.
        val action = ProductDetailScreenFragmentDirections.actionComposeProductDetailToImageTapZoomFragment(
            composeImageTapZoomArguments
        )

        navigationHelper.navigateToDirections(action, true)
    }

    override fun navigateToOrderingHelp() {
        val url = settingsRegistry.getString("ordering-help")
        val title = settingsRegistry.getString("ordering-help.displayname")
        // Unlike the wishlist and QSF routes, a missing setting does not stop navigation here: a
        // null url or title goes into the bundle as a null value.
        navigationHelper.navigate(
            R.id.webViewFragment,
            bundleOf(
                "url_arg_name" to url,
                "title_arg_name" to title,
            )
        )
    }

    override fun navigateToPromotionalOffer(promotionalOffer: PromotionalOffer) {
        navigationHelper.navigate(
            R.id.webViewFragment,
            bundleOf(
                "url_arg_name" to promotionalOffer.disclaimerUrl,
                "title_arg_name" to promotionalOffer.offerText,
            )
        )
    }

    override fun openExternalUrl(url: String) {
        // Every url passed here goes to PdfOpener.openPdf, not to a web view.
        energyDataSheetHandler.openPdf(url)
    }

    override fun navigateToCheckout() {
        checkoutNavigator.showCheckout()
    }

    override fun showProductInfoDialog(item: ProductInfoWebViewLink) {
        val fragmentManager = activity.supportFragmentManager
        // Returns without showing the dialog when isDestroyed() is true on the fragment manager.
        if (fragmentManager.isDestroyed) {
            return
        }
        val dialog = ProductInfoWebViewDialogFragment.newInstance(item)
        // The dialog is registered under its TAG, so the fragment manager can find it again by
        // that tag.
        dialog.show(fragmentManager, ProductInfoWebViewDialogFragment.TAG)
    }

    override fun navigateToProductDetail(
        productNumber: String,
        shoppingCategory: String,
        addToBackStack: Boolean
    ) {
        // When callers leave out arguments, the interface defaults apply, so openDeepLink("123")
        // arrives here as ("123", "NA", true). addToBackStack is passed on as given, whereas
        // navigateToCart always uses false.
        navigationHelper.navigateTo(
            FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.containerId,
            bundleOf(
                "PRODUCT_NBR" to productNumber,
                "SHOPPING_CATEGORY" to shoppingCategory
            ),
            addToBackStack
        )
    }

    override fun navigateToCart() {
        // The cart takes no arguments, so an empty Bundle is sent and the transaction is kept off
        // the back stack.
        navigationHelper.navigateTo(R.id.shoppingCartFragment, Bundle(), addToBackStack = false)
    }

    override fun navigateToWriteReview(productNumber: String, shortDescription: String, baseImageURL: String) {
        writeReviewScreenNavigator.startProductFlow(productNumber, shortDescription, baseImageURL)
    }

    override fun navigateToProductReviews(productNumber: String) {
        val bundle = bundleOf(
            "title_arg_name" to activity.getString(R.string.reviewsTitle),
            "PRODUCT_NBR" to productNumber,
        )
        navigationHelper.navigate(FragmentNavigator.FragmentDestination.PRODUCT_REVIEWS_FRAGMENT.containerId, bundle)
    }

    override fun navigateToWebView(title: String, url: String) {
        val bundle = bundleOf(
            "title_arg_name" to title,
            "url_arg_name" to url,
        )
        navigationHelper.navigate(FragmentNavigator.FragmentDestination.WEB_VIEW_FRAGMENT.containerId, bundle)
    }

    override fun navigateToQsfDetails() {
        // Returns without navigating when this setting is null. This screen reads its url under
        // "web_view_url" rather than "url_arg_name".
        val url = settingsRegistry.getString("url.webview.qsf.details") ?: return
        val bundle = bundleOf(
            "web_view_url" to url
        )
        navigationHelper.navigate(R.id.qsfWebViewFragment, bundle)
    }

    override fun navigateToProductQuestions() {
        val title = activity.getString(R.string.product_questions_title)
        // The product number comes from this screen's ProductDetailArguments, not from a
        // parameter, so questions always open for the product the navigator was created for.
        navigationHelper.navigate(
            FragmentNavigator.FragmentDestination.PRODUCT_QUESTIONS_FRAGMENT.containerId,
            bundleOf(
                "title_arg_name" to title,
                "PRODUCT_NBR" to productDetailArguments.productNumber,
                "PAGE_ID" to "dummy page id",
            )
        )
    }
}
