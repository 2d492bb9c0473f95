/*
 * Performs checkout navigation for one activity. Most methods pack their arguments into a Bundle
 * under literal string keys and call checkoutRouter.navigate with an integer destination id;
 * several methods share an id, so showCartStep, showSavedItems, showOrderSummary, showSignIn,
 * showScreen9, showPaymentStep and showIndexedScreen all reach destination 9. Routes that leave
 * checkout restart HomePageActivity as the root of a cleared task and finish this activity, or,
 * for product pages when fragment navigation is enabled, go through NavigationHelper instead.
 * External links are confirmed in a dialog first, and showWebpage and showWebpageWithInterface
 * both funnel into openWebpage and destination 15.
 */
package app.checkout.nav

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.alarms.ApiEndpoints
import app.nav.FragmentNavigator
import app.nav.NavigationHelper
import app.shipping.ShippingAddress
import com.evtetra.Home.HomePageActivity
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper
import com.evtetra.common.utils.IntentNavigator
import com.evtetra.internals.pelmeza.PelmeZaBO
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO
import navigation.NavigationModel
import logging.Logger
import navigator.CheckoutNavigator
import checkout.CheckoutRouter
import payment.PaymentMethod
import phone.EditPhoneNumberBO
import com.evtetra.R
import scamodel.ErrorDetails
import sony.payments.PaymentsDataBO

/**
 * Scoped to one activity: the activity held here is the context for dialogs and intents, and it is
 * the one finished when navigation leaves checkout.
 */
@ActivityScope
class CheckoutNavigatorImpl(
    private val activity: AppCompatActivity,
    private val checkoutRouter: CheckoutRouter,
    private val espressoIdlingResourceWrapper: EspressoIdlingResourceWrapper,
    private val intentNavigator: IntentNavigator,
    private val navigationHelper: NavigationHelper
) : CheckoutNavigator {

    companion object {}

    override fun showQsfOffers(
        qsfProductNumber: String?,
        choiceNumber: Int,
        offerTerm: Long,
        showBottomBar: Boolean
    ) {
        // showScreen12 reaches the same destination 12 with no bundle, so these four offer
        // arguments are present only on this route; a null qsfProductNumber is stored as a null
        // string.
        val bundle = Bundle()
        bundle.putBoolean("bundle_qsf_offers_show_bottom_bar", showBottomBar)
        bundle.putString("QSF_PRODUCT_NUMBER", qsfProductNumber)
        bundle.putInt("PRODUCT_INDEX", choiceNumber)
        bundle.putLong("PRODUCT_TERM", offerTerm)

        checkoutRouter.navigate(12, bundle)
    }

    /**
     * Nothing leaves the app unless the positive button is tapped; cancel, back or a tap outside
     * only dismiss the dialog, because it is cancelable and the negative button has no listener.
     */
    private fun showExternalLinkConfirmation(url: String) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.leaving_app)
        builder.setMessage(R.string.really_leave_app)
        builder.setCancelable(true)

        builder.setNegativeButton(R.string.cancel, null)

        builder.setPositiveButton(R.string.ok) { _, _ ->
            openExternalUrl(url)
        }
        builder.show()
    }

    private fun openExternalUrl(url: String) {
        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(urlIntent)
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so returning from the viewer does not land back in checkout. If no app handles
        // the URI, startActivity throws ActivityNotFoundException and this line is not reached.
        activity.finishAffinity()
    }

    override fun showExternalLinkDialog(url: String) {
        showExternalLinkConfirmation(url)
    }

    /**
     * Destination 3 is also what showStartScreen and showScreen3 open, but without
     * DIALOG_DESCRIPTOR; the int descriptor is passed through as it is.
     */
    override fun showDialog(descriptor: Int) {
        val bundle = Bundle()
        bundle.putInt("DIALOG_DESCRIPTOR", descriptor)
        checkoutRouter.navigate(3, bundle)
    }

    override fun showScreen34() {
        checkoutRouter.navigate(34)
    }

    override fun showShippingAddress(addressBO: ShippingAddress?) {
        val bundle = Bundle()
        // A null address is accepted by Bundle and stored as a null value under the key.
        bundle.putParcelable("BUNDLE_SELECTED_SHIPPING_ADDRESS", addressBO)
        checkoutRouter.navigate(22, bundle)
    }

    override fun showScreen4() {
        checkoutRouter.navigate(4)
    }

    /**
     * Same destination 9 as showSavedItems, showOrderSummary, showSignIn, showScreen9,
     * showPaymentStep and showIndexedScreen; of these, only showSignIn passes a bundle.
     */
    override fun showCartStep() {
        checkoutRouter.navigate(9)
    }

    /**
     * The lint suppression only silences the check on the int passed to navigate; the call itself
     * matches the unannotated ones.
     */
    @SuppressLint("WrongConstant")
    override fun showScreen32() {
        checkoutRouter.navigate(32)
    }

    override fun showSavedItems() {
        checkoutRouter.navigate(9)
    }

    /**
     * The two-argument SCA challenge method uses the same destination 41 and the same key, and
     * adds a second parcelable for the payments data.
     */
    override fun showScaChallenge(scaChallengeBO: ErrorDetails) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_SCA_CHALLENGE_OBJECT_KEY", scaChallengeBO)
        checkoutRouter.navigate(41, bundle)
    }

    override fun showScreen29() {
        checkoutRouter.navigate(29)
    }

    override fun showScreen19() {
        checkoutRouter.navigate(19)
    }

    override fun showScreen14() {
        checkoutRouter.navigate(14)
    }

    /**
     * Destination 4 is shared with showScreen4, which sends no bundle; a null card is stored as a
     * null parcelable.
     */
    override fun showPaymentMethod(cardBO: PaymentMethod?) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_SELECTED_CREDIT_CARD_PAYMENT_BO", cardBO)
        checkoutRouter.navigate(4, bundle)
    }

    override fun showScreen3() {
        showStartScreen()
    }

    override fun showPhoneValidation(phoneCustomerUserDataBO: PhoneCustomerUserDataBO) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_PHONE_CUSTOMER_DATA_VALIDATION_BO_OBJECT_KEY", phoneCustomerUserDataBO)
        checkoutRouter.navigate(31, bundle)
    }

    override fun showTitledWebpage(url: String, title: String) {
        // Throws IllegalArgumentException on every call; webpages from this navigator go through
        // showWebpage or showWebpageWithInterface instead.
        throw IllegalArgumentException("No way to be called from checkout navigator")
    }

    override fun showProductDetail(productNumber: String?) {
        // The route is chosen at call time: the fragment graph when NavigationHelper reports
        // fragment navigation enabled, otherwise a restart of HomePageActivity.
        if (navigationHelper.isFragmentNavigationEnabled) {
            // Mark the Espresso idling resource as busy while the product page opens
            espressoIdlingResourceWrapper.increment("CheckoutNavigatorImpl")

            val productDetailArgs = Bundle().also {
                it.putString("PRODUCT_NBR", productNumber)
                it.putString("SHOPPING_CATEGORY", "CRT")
            }

            navigationHelper.navigateToDestination(
                FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.id,
                productDetailArgs,
                true
            )

            return
        }

        // Without fragment navigation, the product is handed to HomePageActivity inside
        // NAVIGATION_MODEL as a link of type product, with the product number, possibly null, as
        // its target.
        val model = NavigationModel().apply {
            linkType = "product"

            linkTarget = productNumber
        }
        val bundle = Bundle().apply {
            putParcelable("NAVIGATION_MODEL", model)
        }
        val intent = Intent(activity, HomePageActivity::class.java).apply {
            putExtras(bundle)
            // With NEW_TASK set, CLEAR_TASK empties the existing task before the start, so
            // HomePageActivity becomes its root.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // This activity is finished right after the start request, so it does not outlive the
        // switch to the home page.
        activity.startActivity(intent)
        activity.finish()
    }

    override fun showScreen6() {
        checkoutRouter.navigate(6)
    }

    override fun showEditPhoneNumber(editPhoneNumberBO: EditPhoneNumberBO) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_EDIT_PHONE_NUMBER_OBJECT_KEY", editPhoneNumberBO)
        checkoutRouter.navigate(28, bundle)
    }


    override fun showMoreInformation(productBO: LineItemBO) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_MORE_INFORMATION_PRODUCT_OBJECT_KEY", productBO)
        checkoutRouter.navigate(36, bundle)
    }

    override fun showOrderSummary() {
        checkoutRouter.navigate(9)
    }



    override fun showSignIn(pelmeZaBO: PelmeZaBO?) {
        val bundle = Bundle()
        bundle.putParcelable("SIGN_IN_ITEM_TYPE", pelmeZaBO)
        // A null PelmeZaBO is stored as a null parcelable. Destination 9 then treats the sign-in
        // as one with no speed-buy item.
        checkoutRouter.navigate(9, bundle)
    }

    override fun showScreen10() {
        checkoutRouter.navigate(10)
    }

    override fun showScreen30() {
        checkoutRouter.navigate(30)
    }

    override fun showScreen17() {
        checkoutRouter.navigate(17)
    }

    override fun showWebpage(url: String, webpageTitle: String?) {
        // Always enables JavaScript and, through openWebpageDefault, uses interface id -1.
        openWebpageDefault(url, webpageTitle, true)
    }

    @SuppressLint("WrongConstant")
    override fun showInstallments(paymentMethodBO: PaymentMethod) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_SELECT_CREDIT_CARD_INSTALLMENTS_OBJECT_KEY", paymentMethodBO)
        checkoutRouter.navigate(35, bundle)
    }

    override fun showHomepage() {
        Logger.log("showHomepage: ")
        val intent = Intent(activity, HomePageActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        activity.startActivity(intent)
        activity.finish()
    }

    override fun showScreen23() {
        checkoutRouter.navigate(23)
    }

    override fun showScreen33() {
        checkoutRouter.navigate(33)
    }

    override fun showScreen135() {
        checkoutRouter.navigate(135)
    }

    /**
     * Shared builder for destination 15: showWebpage reaches it through openWebpageDefault with
     * interface -1, and showWebpageWithInterface calls it directly with the caller's id; both pass
     * jsEnabled true. It is public but not part of CheckoutNavigator.
     */
    fun openWebpage(url: String, webpageTitle: String?, interfaceId: Int, jsEnabled: Boolean) {
        val bundle = Bundle()
        bundle.putString("bundle_webpage_url", url)
        bundle.putString("bundle_webpage_title", webpageTitle)
        bundle.putBoolean("bundle_webpage_js_enable", jsEnabled)
        bundle.putInt("bundle_webpage_interface", interfaceId)
        checkoutRouter.navigate(15, bundle)
    }

    override fun showScreen12() {
        checkoutRouter.navigate(12)
    }

    override fun showScreen9() {
        checkoutRouter.navigate(9)
    }

    override fun showScreen11() {
        checkoutRouter.navigate(11)
    }

    override fun showEditCartItem(productNumber: String, sku: String, position: Int, quantity: Int) {
        if (navigationHelper.isFragmentNavigationEnabled) {
            // QUANTITY is stored as a String, so 3 becomes "3"; Bundle.getInt on that key would
            // return the default instead of the quantity.
            val productDetailArgs = bundleOf(
                "PRODUCT_NBR" to productNumber,
                "SHOPPING_CATEGORY" to "CRT",
                "IS_EDIT_CART_ITEM" to true,
                "EDIT_CART_ITEM_SKU" to sku,
                "EDIT_CART_ITEM_INDEX" to position,
                "QUANTITY" to quantity.toString()
            )

            navigationHelper.navigateToDestination(
                FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.id,
                productDetailArgs,
                true
            )
            return
        }

        val model = NavigationModel().apply {
            linkType = "product"

            linkTarget = productNumber
        }
        // Same edit keys as the fragment route, but the product travels inside NAVIGATION_MODEL
        // instead of PRODUCT_NBR, and no SHOPPING_CATEGORY is set.
        val bundle = bundleOf(
                "NAVIGATION_MODEL" to model,
                "IS_EDIT_CART_ITEM" to true,
                "EDIT_CART_ITEM_SKU" to sku,
                "EDIT_CART_ITEM_INDEX" to position,
                "QUANTITY" to quantity.toString()
        )
        val intent = Intent(activity, HomePageActivity::class.java).apply {
            putExtras(bundle)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // As in showProductDetail, HomePageActivity becomes the root of a cleared task and this
        // activity is finished.
        activity.startActivity(intent)
        activity.finish()
    }

    fun openWebpageDefault(url: String, webpageTitle: String?, jsEnabled: Boolean) {
        // Fixes the interface id at -1; only showWebpageWithInterface supplies an id from its
        // caller.
        openWebpage(url, webpageTitle, -1, jsEnabled)
    }

    override fun openSite() {
        // Opens the site host through IntentNavigator directly, without the confirmation dialog
        // that showExternalLinkDialog shows.
        intentNavigator.openUrl(activity, ApiEndpoints.siteHost)
    }

    override fun showUnsupportedScreen() {
        // Like showTitledWebpage, this throws IllegalArgumentException on every call.
        throw IllegalArgumentException("No way to be called from checkout navigator")
    }

    override fun showScreen18() {
        checkoutRouter.navigate(18)
    }

    override fun showPaymentOffers() {
        val bundle = Bundle()
        // Destination 5 receives a fixed value under bundle_payment_offers; no caller input is
        // passed.
        bundle.putString("bundle_payment_offers", "all_payment_offers")
        checkoutRouter.navigate(5, bundle)
    }

    override fun showScaChallengeWithSony(
        scaChallengeBO: ErrorDetails,
        sonyPaymentsDataBO: PaymentsDataBO
    ) {
        // Reuses the key from showScaChallenge, so destination 41 finds the challenge under the
        // same key on both routes, plus the payments data here.
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_SCA_CHALLENGE_OBJECT_KEY", scaChallengeBO)
        bundle.putParcelable("BUNDLE_SCA_CHALLENGE_SONY_PAYMENTS_OBJECT_KEY", sonyPaymentsDataBO)
        checkoutRouter.navigate(41, bundle)
    }

    override fun goBack() {
        // Outside the checkout host (a screen of the activity's navigation graph, such as the
        // questions' forms) there is no checkout to go back in: the graph goes back.
        if (navigationHelper.isFragmentNavigationEnabled) {
            navigationHelper.navigateBack()
            return
        }
        // Otherwise the checkout router handles back within its own destinations.
        checkoutRouter.back()
    }

    override fun showScreen40() {
        // Sends an empty Bundle, where showScreen34 and most other screens call navigate with the
        // id alone.
        val bundle = Bundle()
        checkoutRouter.navigate(40, bundle)
    }

    override fun showWebpageWithInterface(
        url: String,
        webpageTitle: String?,
        interfaceId: Int,
        qsfProductNumber: String?,
        offerTerm: String?
    ) {
        // JavaScript is always enabled on this route.
        openWebpage(url, webpageTitle, interfaceId, true)
    }

    override fun showImage(imageUrl: String) {
        val bundle = Bundle()
        bundle.putString("imageUrl", imageUrl)
        checkoutRouter.navigate(37, bundle)
    }

    override fun showScreen25() {
        checkoutRouter.navigate(25)
    }

    override fun showStartScreen() {
        checkoutRouter.navigate(3)
    }

    override fun showCheckoutFragment() {
        // The checkout host itself is reached through NavigationHelper by its graph id with an
        // empty Bundle, not through the router.
        navigationHelper.navigateToDestination(
            R.id.nav_checkout,
            Bundle(),
            false
        )
    }

    override fun showPaymentStep() {
        checkoutRouter.navigate(9)
    }

    override fun showScreen1() {
        checkoutRouter.navigate(1)
    }

    override fun showIndexedScreen(screenIndex: Int) {
        checkoutRouter.navigate(9)
    }

    override fun showForcedPasswordReset(currentPassword: String?, globalUserId: String?, jwtAuthToken: String?) {
        // Each of the three strings may be null and is then stored as a null value in the bundle
        // sent to destination 20.
        val bundle = Bundle()
        bundle.putString("FORCED_PASSWORD_RESET_CURRENT_PASSWORD", currentPassword)
        bundle.putString("BUNDLE_FORCED_PASSWORD_GLOBAL_USER_ID", globalUserId)
        bundle.putString("BUNDLE_FORCED_PASSWORD_JWT_AUTH_TOKEN", jwtAuthToken)
        checkoutRouter.navigate(20, bundle)
    }

    override fun showMyAccount() {
        // My account opens destination 10, the same one as showScreen10.
        checkoutRouter.navigate(10)
    }

    override fun showScreen2() {
        checkoutRouter.navigate(2)
    }
}
