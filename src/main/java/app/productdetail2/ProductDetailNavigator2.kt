/*
 * Turns product detail screen actions into navigation through NavigationHelper2. Each override
 * either packs its arguments into a Bundle under string keys with a FragmentDestination container
 * id, or builds a generated dialog direction. Several targets are read from SettingsRegistry, and
 * when such a setting is null the method returns without navigating. Titles come from activity
 * string resources, and info dialogs use the shopping category from the injected
 * ProductDetailArguments.
 */
package app.productdetail2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.errorhandling.ReviewPreferences
import app.nav.FragmentNavigator.FragmentDestination
import app.nav.NavigationHelper2
import app.product2.ProductModel
import app.resources9.ProductDetailDirections as NavDirections
import app.resources9.ResourceIdsPrimary
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.network.NetworkHostsProvider
import com.evtetra.productdetail.DescInfoTab
import com.evtetra.productdetail.videoPage.model.BaseWatchVideoModel
import com.evtetra.productdetail.zoomimage.model.ImageZoomModel
import com.evtetra.v2.pdp.sharelink.ShareProductLinkModel

/**
 * The activity is injected from the activity scope into a screen-scoped object, and is used here
 * only to resolve string resources.
 */
@ScreenScope
class ProductDetailNavigator2(
    @ActivityScope private val activity: FragmentActivity,
    private val settingsRegistry: SettingsRegistry,
    private val hostsProvider: NetworkHostsProvider,
    private val genericErrorDialogHandler: ReviewPreferences,
    private val navigationHelper: NavigationHelper2,
    private val productDetailArguments: ProductDetailArguments
) : ProductDetailNavigator {

    /**
     * Forwards the caller's bundle unchanged to the service contract selection destination.
     */
    override fun showBundle(bundle: Bundle) {
        navigationHelper.navigate(
            FragmentDestination.SERVICE_CONTRACT_SELECTION_FRAGMENT.containerId,
            bundle
        )
    }

    /**
     * Opens the sold-out fragment with the given string under the title key, through openFragment
     * with false rather than navigate.
     */
    override fun showUrl(title: String) {
        val bundle = bundleOf(Pair("title_arg_name", title))

        navigationHelper.openFragment(
            FragmentDestination.PRODUCT_SOLDOUT_FRAGMENT.containerId,
            bundle,
            false
        )
    }

    override fun showReviews(bundle: Bundle) {
        navigationHelper.navigate(
            FragmentDestination.SERVICE_CONTRACT_WEB_VIEW.containerId,
            bundle
        )
    }

    /**
     * Reopens the product detail fragment for this number with the fixed category NA. This is the
     * same bundle shape that showVariant builds with a caller-supplied category.
     */
    override fun showSizeGuide(productNumber: String) {
        val bundle = bundleOf(
            Pair("PRODUCT_NBR", productNumber),
            Pair("SHOPPING_CATEGORY", "NA")
        )
        navigationHelper.navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.containerId, bundle)
    }

    /**
     * The solbelio URL becomes the source of an info tab titled from resources, shown as a dialog
     * together with the screen's shopping category.
     */
    override fun showShippingInfo(solbelioUrl: String) {
        val descInfoTab = DescInfoTab()
        descInfoTab.name = activity.getString(ResourceIdsPrimary.solbelioTabTitle)
        descInfoTab.source = solbelioUrl

        val dialog = NavDirections.productInfoDialogAction(
            productDetailArguments.shoppingCategory,
            descInfoTab
        )

        navigationHelper.showDialog(dialog)
    }

    override fun showBrand(manufacturerAddress: String) {
        val dialog = NavDirections.manufacturerAddressDialogAction(manufacturerAddress)
        navigationHelper.showDialog(dialog)
    }

    override fun showVariant(productNumber: String, shoppingCategory: String) {
        val bundle = bundleOf(
            Pair("PRODUCT_NBR", productNumber),
            Pair("SHOPPING_CATEGORY", shoppingCategory)
        )
        navigationHelper.navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.containerId, bundle)
    }

    override fun showProductImages(productModel: ProductModel) {
        val bundle = bundleOf(
            Pair(ShareProductLinkModel::class.java.name, ShareProductLinkModel.run { productModel.asModel })
        )
        navigationHelper.navigate(FragmentDestination.SHARE_LINK_DIALOG_FRAGMENT.containerId, bundle)
    }

    override fun showError(throwable: Throwable) {
        val handler = genericErrorDialogHandler
        handler.handleError(throwable)
    }

    override fun showProductDetails(productModel: ProductModel) {
        val descInfoTab = DescInfoTab()
        descInfoTab.name = activity.getString(ResourceIdsPrimary.productInfoTabTitle)
        // The secondary host and tabs path are joined first and then used as a format string.
        // productModel.productNumber fills any format specifier in that combined text.
        descInfoTab.source = String.format("${hostsProvider.getSecondaryHost()}${ProductDetailEndpoints.tabsUrl}", productModel.productNumber)

        val dialog = NavDirections.productInfoDialogAction(
            productDetailArguments.shoppingCategory,
            descInfoTab
        )
        navigationHelper.showDialog(dialog)
    }

    override fun goBack() {
        // Without the wishlist URL setting nothing happens; otherwise a web view opens with the
        // wishlist title and signout action 2.
        val url = settingsRegistry.getString("aem.url.webview.wishlist.view") ?: return
        val title = activity.getString(ResourceIdsPrimary.wishlistTitle)

        val bundle = bundleOf(
            Pair("title_arg_name", title),
            Pair("url_arg_name", url),
            Pair("post_webview_signout_action", 2)
        )

        navigationHelper.navigate(FragmentDestination.WEB_VIEW_FRAGMENT.containerId, bundle)
    }

    override fun showCart(bundle: Bundle) {
        navigationHelper.navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.containerId,bundle)
    }

    override fun showImageZoom(imageZoomModel: ImageZoomModel) {
        navigationHelper.navigate(
            FragmentDestination.IMAGE_ZOOM_FRAGMENT.containerId,
            bundleOf("IMAGE_ZOOM_MODEL_KEY" to imageZoomModel)
        )
    }

    /**
     * Opens the product detail fragment with the IOA flag set and the literal product number
     * ONAIR, together with the given category.
     */
    override fun showCategory(shoppingCategory: String) {
        val bundle = bundleOf(
            Pair("IS_IOA_INTENT_FLAG", true),
            Pair("PRODUCT_NBR", "ONAIR"),
            Pair("SHOPPING_CATEGORY", shoppingCategory)
        )

        navigationHelper.openFragment(
            FragmentDestination.PRODUCT_DETAIL_FRAGMENT.containerId,
            bundle,
            false
        )
    }

    override fun showHome() {
        // A null setting returns silently; showLoading follows the same pattern with the qcard
        // benefits URL.
        val qsfUrl = settingsRegistry.getString("url.webview.qsf.details") ?: return
        openQsfWebView(qsfUrl)
    }

    override fun showSearch(productNumber: String) {
        val urlPrefix = settingsRegistry.getString("aem.url.webview.review")
        // A null prefix becomes empty, so with no setting and productNumber 123 the web view gets
        // just 123 as its URL.
        val url = (urlPrefix ?: "") + productNumber
        showFilter(url, activity.getString(ResourceIdsPrimary.reviewWebViewTitle))
    }

    override fun showFilter(url: String, title: String) {
        val bundle = bundleOf(
            Pair("url_arg_name", url),
            Pair("title_arg_name", title)
        )
        navigationHelper.navigate(
            FragmentDestination.WEB_VIEW_FRAGMENT.containerId,
            bundle
        )
    }

    override fun showLink(productNumber: String) {
        val productReviewsArgs = bundleOf(
            Pair("title_arg_name", activity.getString(ResourceIdsPrimary.reviewsTitle)),
            Pair("PRODUCT_NBR", productNumber)
        )

        navigationHelper.navigate(
            FragmentDestination.PRODUCT_REVIEWS_FRAGMENT.containerId,
            productReviewsArgs
        )
    }

    override fun showLoading() {
        val qsfUrl = settingsRegistry.getString("url.webview.qcard.benefits") ?: return
        openQsfWebView(qsfUrl)
    }

    override fun hideLoading() {
        // Shows the buy-more offer dialog only when the url-MQD setting exists.
        val buyMoreOfferUrl = settingsRegistry.getString("url-MQD") ?: return
        val navigation = NavDirections.buyMoreOfferAction(buyMoreOfferUrl)
        navigationHelper.showDialog(navigation)
    }

    override fun showVideo(baseWatchVideoModel: BaseWatchVideoModel) {
        navigationHelper.navigate(
            FragmentDestination.WATCH_VIDEO_FRAGMENT.containerId,
            bundleOf("BASE_WATCH_VIDEO_MODEL_KEY" to baseWatchVideoModel)
        )
    }

    override fun showShareSheet(productModel: ProductModel) {
        // The whole ProductModel is stored under its class name, and bundleOf throws
        // IllegalArgumentException for a value type it cannot store.
        val bundle = bundleOf(Pair(ProductModel::class.java.name, productModel))

        navigationHelper.navigate(
            FragmentDestination.PRODUCT_INFO_FRAGMENT.containerId,
            bundle
        )
    }

    /**
     * Shared by showHome and showLoading. The URL goes under web_view_url, a different key from
     * the url_arg_name used for the general web view.
     */
    fun openQsfWebView(qsfUrl: String) {
        val bundle = bundleOf(
            Pair("web_view_url", qsfUrl)
        )

        navigationHelper.navigate(
            FragmentDestination.QSF_WEB_VIEW_FRAGMENT.containerId,
            bundle
        )
    }
}
